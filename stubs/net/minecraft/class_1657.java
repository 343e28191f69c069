/** Stand-in for Minecraft's PlayerEntity. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    static final class_1299<class_1657> TYPE = class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", "player"),
        new class_1299<>((type, world) -> new class_1657(world), class_4048.method_18385(0.6f, 1.8f)));

    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    /** Stand-in: every message sent to this player, in order. */
    public final List<class_2561> messages = new ArrayList<>();

    public class_1657(class_1937 world) { super(TYPE, world); }

    /** The main hand holds the selected slot; the stand-in's off hand is always empty. */
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? inventory.method_7391() : new class_1799(null, 0);
    }

    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23318(), method_23321(), stack);
        method_37908().method_8649(item);
        return item;
    }

    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
}
