/*
 * Runs the capture ball through its whole life: start runs the main and then the client entrypoint
 * once, and keeps the registered ball and a pig type in static fields that every test shares.
 * JUnit makes a new instance for each test by default, so each test gets a fresh server world and
 * a player whose selected slot 0 holds two empty balls. Tests call item use, use on a block,
 * projectile contacts and the NBT helpers directly, then check inventory, spawned entities and
 * stored data.
 */
package talveno;

import static org.junit.jupiter.api.Assertions.*;
import static talveno.PokeballCapture.*;
import static talveno.item.PokeballCaptureItem.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import talveno.entity.PokeballCaptureEntity;

/** Drives the mod through the stand-in as the game does, after both entrypoints have run. */
class PokeballCaptureTest {
    /**
     * A hit on block (0, 63, 0) at (0.5, 64, 0.5), used both as a use-on-block target and as a
     * block miss; a released mob is expected at (0.5, 64.5, 0.5).
     */
    static final class_3965 TOP = new class_3965(new class_243(0.5, 64, 0.5), class_2350.field_11036, new class_2338(0, 63, 0), false);
    static class_1792 ball;
    static class_1299<class_1309> pig;
    final class_3218 world = new class_3218();
    final class_1657 player = player(world);

    @BeforeAll
    static void start() {
        // The main entrypoint runs before the client one, in Fabric Loader's order. The client
        // test looks up the renderer under POKEBALL_ENTITY_TYPE, which the main class provides.
        new PokeballCapture().onInitialize();
        new PokeballCaptureClient().onInitializeClient();
        ball = class_7923.field_41178.method_10223(new class_2960(MOD_ID, "talveno"));
        // Registered as minecraft:pig so that a captured "minecraft:pig" id resolves back to this
        // type, both on release and in the tooltip.
        pig = class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", "pig"), new class_1299<>(class_1309::new, class_4048.method_18385(1, 1)));
    }

    static class_1657 player(class_1937 world) {
        class_1657 player = new class_1657(world);
        // Added to the world first, so the player is entry 0 of all(class_1309.class).
        world.method_8649(player);
        // Slot 0 is the selected slot while field_7545 is 0, so hand() starts with two empty
        // balls.
        player.method_31548().field_7547.set(0, new class_1799(ball, 2));
        return player;
    }

    class_1309 bob() {
        class_1309 mob = pig.method_5883(world);
        mob.method_5665(class_2561.method_43470("Bob"));
        mob.method_6033(7.0f);
        world.method_8649(mob);
        return mob;
    }

    void hit(class_239 hit) {
        PokeballCaptureEntity projectile = new PokeballCaptureEntity(world, player);
        world.method_8649(projectile);
        // Reports the contact directly. Every contact here must remove the projectile, whether it
        // captures or misses.
        projectile.method_7488(hit);
        assertTrue(projectile.method_31481());
    }

    <T> List<T> all(Class<T> type) {
        // Keeps the world's order, and tests index into it. After a capture and release, get(1) of
        // class_1309 is the released mob, because the player is 0 and Bob is gone.
        return world.method_27909().stream().filter(type::isInstance).map(type::cast).toList();
    }

    class_1799 hand() {
        return player.method_5998(class_1268.field_5808);
    }

    class_1799 filled(String id, String name) {
        class_2487 data = new class_2487();
        data.method_10582(ENTITY_ID_KEY, id);
        // A null name leaves the key out, while the string "null" is stored as it is;
        // tooltipNamesTheCapture relies on this.
        if (name != null) data.method_10582(ENTITY_NAME_KEY, name);
        class_1799 stack = new class_1799(ball);
        setCapturedEntityData(stack, data);
        return stack;
    }

    String tooltip(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        ball.method_7851(stack, world, lines, null);
        return lines.get(0).getString();
    }

    @Test
    void startRegistersUnderTheModIds() {
        assertSame(POKEBALL_ITEM, ball);
        assertSame(POKEBALL_CAPTURE_SOUND, class_7923.field_41172.method_10223(POKEBALL_CAPTURE_SOUND_ID));
        assertSame(POKEBALL_ENTITY_TYPE, class_1299.method_5898(MOD_ID + ":talveno").get());
        FabricItemGroupEntries tools = new FabricItemGroupEntries();
        // Fires the Tools tab listeners into a fresh entries list; the ball must be the first
        // entry.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).listeners().forEach(listener -> listener.modifyEntries(tools));
        assertSame(ball, tools.getDisplayStacks().get(0).method_7909());
    }

    @Test
    void clientStartRegistersRendererAndFilledPredicate() {
        assertInstanceOf(class_953.class, EntityRendererRegistry.get(POKEBALL_ENTITY_TYPE).create(null));
        class_6395 predicate = class_5272.method_27878(ball, new class_2960(MOD_ID, "filled"));
        assertEquals(0.0f, predicate.unclampedCall(new class_1799(ball), null, null, 0));
        assertEquals(1.0f, predicate.unclampedCall(filled("minecraft:pig", null), null, null, 0));
    }

    @Test
    void throwUsesUpOneEmptyBall() {
        ball.method_7836(world, player, class_1268.field_5808);
        assertSame(player, all(PokeballCaptureEntity.class).get(0).method_24921());
        // The throw spawns a projectile owned by the player and takes one of the two balls,
        // leaving 1.
        assertEquals(1, hand().method_7947());
        player.method_31549().field_7477 = true;
        // In creative, using an empty ball on a block still launches a second projectile, but the
        // count stays at 1.
        ball.method_7884(new class_1838(player, class_1268.field_5808, TOP));
        assertEquals(1, hand().method_7947());
        assertEquals(2, all(PokeballCaptureEntity.class).size());

        player.method_31548().field_7547.set(0, filled("minecraft:pig", null));
        // A filled ball is not thrown: field_5811 comes back and no projectile is added.
        assertEquals(class_1269.field_5811, ball.method_7836(world, player, class_1268.field_5808).method_5467());
        class_1657 onClient = player(new class_638());
        // On a client world the throw neither uses up a ball nor spawns anything in the server
        // world, so the counts stay at 2 and 2.
        ball.method_7836(onClient.method_37908(), onClient, class_1268.field_5808);
        assertEquals(2, onClient.method_5998(class_1268.field_5808).method_7947());
        assertEquals(2, all(PokeballCaptureEntity.class).size());
    }

    @Test
    void captureAndReleaseRestoreTheMob() {
        class_1309 mob = bob();
        hit(new class_3966(mob));
        assertTrue(mob.method_31481());
        // The filled ball lands in slot 1. Slot 0 still holds two empty balls, because hit builds
        // the projectile without using one, and the differing NBT keeps the balls from stacking.
        player.method_31548().field_7545 = 1;
        class_2487 saved = getCapturedEntityData(hand()).method_10562(ENTITY_NBT_KEY);
        // Only CustomName and Health survive; the Pos and UUID that the entity writes are
        // stripped, as nbtRules shows.
        assertEquals("{CustomName={\"text\":\"Bob\"}, Health=7.0}", saved.toString());
        assertEquals("Contains: Bob", tooltip(hand()));
        assertTrue(ball.method_7886(hand()));

        assertEquals(class_1269.field_5812, ball.method_7884(new class_1838(player, class_1268.field_5808, TOP)));
        class_1309 released = all(class_1309.class).get(1);
        assertEquals("(0.5, 64.5, 0.5) Bob 7.0", released.method_19538() + " " + released.method_5477().getString() + " " + released.method_6032());
        assertNotEquals(mob.method_5667(), released.method_5667());
        assertNull(hand().method_7969());
        assertEquals("Empty - throw to capture mobs", tooltip(hand()));
        assertFalse(ball.method_7886(hand()));

        // With all 36 slots full of empty balls, the filled ball has nowhere to go and is dropped
        // as an item entity.
        player.method_31548().field_7547.replaceAll(slot -> new class_1799(ball, 16));
        hit(new class_3966(bob()));
        assertTrue(isFilled(all(class_1542.class).get(0).method_6983()));
    }

    @Test
    void hitOnDragonPartCapturesTheDragon() {
        class_1510 dragon = new class_1299<>(class_1510::new, class_4048.method_18385(16, 8)).method_5883(world);
        // Registered under the dragon id, so the capture records "minecraft:ender_dragon"; the
        // part only points back to its owner.
        class_2378.method_10230(class_7923.field_41177, new class_2960("minecraft", "ender_dragon"), dragon.method_5864());
        world.method_8649(dragon);
        hit(new class_3966(new class_1508(dragon)));
        assertTrue(dragon.method_31481());
        assertEquals("minecraft:ender_dragon", getCapturedEntityData(player.method_31548().field_7547.get(1)).method_10558("id"));
    }

    /** A block, a player or an item entity: one empty ball back each, none for a creative thrower. */
    @Test
    void missGivesOneEmptyBallBack() {
        hit(TOP);
        hit(new class_3966(player(world)));
        hit(new class_3966(new class_1542(world, 0, 64, 0, new class_1799(ball))));
        // Each of the three misses returns one empty ball onto slot 0: 2 + 3 = 5.
        assertEquals(5, hand().method_7947());
        assertNull(hand().method_7969());
        player.method_31549().field_7477 = true;
        hit(TOP);
        assertEquals(5, hand().method_7947());
    }

    @Test
    void unknownCaptureStaysOnTheBall() {
        player.method_31548().field_7547.set(0, filled("minecraft:nope", null));
        // An id that no type answers to cannot be released: field_5814 comes back, the ball stays
        // filled and the player gets a red message.
        assertEquals(class_1269.field_5814, ball.method_7884(new class_1838(player, class_1268.field_5808, TOP)));
        assertTrue(isFilled(hand()));
        assertEquals("{\"text\":\"Cannot release here - not enough space!\",\"color\":\"red\"}", class_2561.class_2562.method_10867(player.messages.get(0)));
    }

    /** The stored name first, then the type's name, then the raw id. */
    @Test
    void tooltipNamesTheCapture() {
        assertEquals("Contains: entity.minecraft.pig", tooltip(filled("minecraft:pig", null)));
        assertEquals("Contains: minecraft:nope", tooltip(filled("minecraft:nope", null)));
        // A stored name of "null" is skipped, and so is the type's name, which leaves the raw id.
        assertEquals("Contains: minecraft:pig", tooltip(filled("minecraft:pig", "null")));
    }

    @Test
    void ownerlessProjectileDropsWhereItIs() {
        // With no owner, the filled ball and the empty one both drop as item entities at the
        // projectile's own position.
        new PokeballCaptureEntity(world, 1, 65, 2).method_7488(new class_3966(bob()));
        new PokeballCaptureEntity(world, 1, 65, 2).method_7488(TOP);
        List<class_1542> dropped = all(class_1542.class);
        assertTrue(isFilled(dropped.get(0).method_6983()));
        assertNull(dropped.get(1).method_6983().method_7969());
        assertEquals("(1.0, 65.0, 2.0)", dropped.get(1).method_19538().toString());
    }

    @Test
    void nbtRules() {
        class_1799 stack = new class_1799(ball);
        stack.method_7948().method_10566(CAPTURED_ENTITY_KEY, new class_2487());
        // An empty compound under the capture key does not count as filled.
        assertFalse(isFilled(stack));
        stack.method_7969().method_10582("Other", "kept");
        clearCapturedEntity(stack);
        // Clearing removes only the capture key and keeps any other tags; once none remain, the
        // NBT becomes null.
        assertEquals("{Other=kept}", stack.method_7969().toString());
        stack.method_7969().method_10551("Other");
        clearCapturedEntity(stack);
        assertNull(stack.method_7969());

        class_2487 nbt = new class_2487();
        for (String key : ("Pos Motion Rotation UUID Dimension PortalCooldown Leash Passengers WorldUUIDLeast WorldUUIDMost OnGround Air"
                + " FallDistance Fire TicksFrozen HurtTime HurtByTimestamp DeathTime SleepingX SleepingY SleepingZ Health").split(" ")) {
            nbt.method_10582(key, "x");
        }
        // Each listed key is stripped, and of these only Health survives.
        assertEquals("{Health=x}", sanitizeEntityNbt(nbt).toString());
    }
}
