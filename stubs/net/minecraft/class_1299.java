/** Stand-in for Minecraft's EntityType, looked up in Registries.ENTITY_TYPE. */
package net.minecraft;

import java.util.Optional;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    public static class_2960 method_5890(class_1299<?> type) { return class_7923.field_41177.method_10221(type); }

    /** Empty for an unknown or malformed id. */
    public static Optional<class_1299<?>> method_5898(String id) {
        class_2960 identifier = class_2960.method_12829(id);
        return identifier == null ? Optional.empty() : class_7923.field_41177.method_17966(identifier);
    }

    /** A new entity of the type named by the compound's "id", with the compound read into it. */
    public static Optional<class_1297> method_5892(class_2487 nbt, class_1937 world) {
        return method_5898(nbt.method_10558("id")).map(type -> {
            class_1297 entity = type.method_5883(world);
            entity.method_5651(nbt);
            return entity;
        });
    }

    public T method_5883(class_1937 world) { return factory.create(this, world); }

    public String method_5882() {
        class_2960 id = method_5890(this);
        return "entity." + id.method_12836() + "." + id.method_12832();
    }

    /** The translation key itself: the stand-in loads no language files. */
    public class_2561 method_5897() { return class_2561.method_43470(method_5882()); }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
