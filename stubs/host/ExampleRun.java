/** Stand-in for the host: does Fabric Loader's and the game's part in one run of the mod. */
package host;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class ExampleRun {
    public static void main(String[] args) throws Exception {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(ExampleRun.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        // Fabric Loader starts every "main" entrypoint, then every "client" one.
        for (String side : new String[] {"main", "client"}) {
            // Both lists run on every run here, whereas Fabric Loader starts "client" entrypoints
            // only on the physical client.
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
                // An entrypoint that is not a ModInitializer is cast to ClientModInitializer, so
                // its interface picks the call, not its list; Fabric Loader calls the interface
                // that matches the entrypoint key.
                if (entrypoint instanceof ModInitializer main) main.onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners().forEach(listener -> listener.modifyEntries(tools));
        System.out.println("Tools tab: " + tools.getDisplayStacks());

        String id = mod.get("id").getAsString();
        class_1792 ball = class_7923.field_41178.method_10223(new class_2960(id, "talveno"));
        class_3218 world = new class_3218();
        class_1657 player = new class_1657(world);
        world.method_8649(player);
        player.method_31548().field_7547.set(0, new class_1799(ball, 3));
        class_1309 mob = class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", "pig"),
            new class_1299<>(class_1309::new, class_4048.method_18385(0.9f, 0.9f))).method_5883(world);
        mob.method_5814(0, 64, 4);
        mob.method_5665(class_2561.method_43470("Bob"));
        mob.method_6033(7.0f);
        world.method_8649(mob);

        System.out.println("Player throws: " + ball.method_7836(world, player, class_1268.field_5808).method_5467());
        class_3857 projectile = (class_3857) world.method_27909().get(2);
        System.out.println("It hits " + mob.method_5477().getString() + ": " + projectile.method_16943());
        projectile.method_7488(new class_3966(mob));
        player.method_31548().field_7545 = 1;
        class_1799 filled = player.method_31548().method_7391();
        System.out.println("Filled ball: " + filled + ", glint " + ball.method_7886(filled) + ", filled predicate "
            + class_5272.method_27878(ball, new class_2960(id, "filled")).unclampedCall(filled, null, player, 0));
        printTooltip(ball, filled);
        class_3965 top = new class_3965(new class_243(0.5, 64, 0.5), class_2350.field_11036, new class_2338(0, 63, 0), false);
        System.out.println("Used on (0, 63, 0): " + ball.method_7884(new class_1838(player, class_1268.field_5808, top)));
        class_1309 released = (class_1309) world.method_27909().get(1);
        System.out.println("Released " + class_1299.method_5890(released.method_5864()) + " at " + released.method_19538()
            + " named " + released.method_5477().getString() + ", health " + released.method_6032());
        printTooltip(ball, filled);
    }

    private static void printTooltip(class_1792 ball, class_1799 stack) {
        List<class_2561> tooltip = new ArrayList<>();
        ball.method_7851(stack, null, tooltip, null);
        tooltip.forEach(line -> System.out.println("  tooltip: " + line.getString()));
    }
}
