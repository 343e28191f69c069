/** Stand-in for Minecraft's Text, with its JSON Serializer on Gson. */
package net.minecraft;

import java.io.IOException;
import java.io.StringReader;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;

public interface class_2561 {
    String getString();

    static class_5250 method_43470(String text) { return new class_5250(text); }

    /** Text as JSON such as {"text":"Bob"}, with "color" where set; siblings are left out. */
    class class_2562 {
        private static final Gson GSON = new Gson();

        public static String method_10867(class_2561 text) { return toTree((class_5250) text).toString(); }

        /** Null for the JSON null; a JsonParseException for text that is not JSON. */
        public static class_5250 method_10877(String json) {
            try {
                return fromTree(GSON.getAdapter(JsonElement.class).read(new JsonReader(new StringReader(json))));
            } catch (IOException e) {
                throw new JsonParseException(e);
            }
        }

        private static JsonObject toTree(class_5250 text) {
            JsonObject object = new JsonObject();
            object.addProperty("text", text.text);
            if (text.color != null) object.addProperty("color", text.color.name);
            return object;
        }

        private static class_5250 fromTree(JsonElement json) {
            if (json.isJsonNull()) return null;
            if (!json.isJsonObject()) return method_43470(json.getAsString());
            JsonObject object = json.getAsJsonObject();
            class_5250 text = method_43470(object.get("text").getAsString());
            for (class_124 color : class_124.values()) {
                if (object.has("color") && color.name.equals(object.get("color").getAsString())) text.method_27692(color);
            }
            return text;
        }
    }
}
