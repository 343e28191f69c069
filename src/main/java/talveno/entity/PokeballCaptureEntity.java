/*
 * Projectile thrown by the pokeball item that, on the server, turns a hit on a living non-player
 * entity into a filled ball and otherwise hands back an empty one, except to a field_7477 player.
 * An entity hit goes through attemptCapture, which saves the target's NBT, sanitizes it through
 * PokeballCaptureItem, writes it onto a new stack and removes the target. deliverFilledBall and
 * returnEmptyBall put the stack in a player thrower's inventory, dropping it from the player when
 * that fails, or spawn it as an item entity for any other or missing thrower. Every server-side
 * block or entity hit ends with the projectile removing itself.
 */
package talveno.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1508;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import talveno.PokeballCapture;
import talveno.item.PokeballCaptureItem;

/**
 * Thrown projectile that captures entities on hit.
 * Stores the entity's state using NBT for recreation.
 */
public class PokeballCaptureEntity extends class_3857 {

    /**
     * Matches the PokeballCaptureEntity::new factory given to the entity type builder, so the type
     * can construct the entity without an owner.
     */
    public PokeballCaptureEntity(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Used by the item when throwing; the owner set here is what method_24921 returns later to
     * decide who receives the ball.
     */
    public PokeballCaptureEntity(class_1937 world, class_1309 owner) {
        super(PokeballCapture.POKEBALL_ENTITY_TYPE, owner, world);
    }

    public PokeballCaptureEntity(class_1937 world, double x, double y, double z) {
        super(PokeballCapture.POKEBALL_ENTITY_TYPE, x, y, z, world);
    }

    @Override
    protected class_1792 method_16942() {
        return PokeballCapture.POKEBALL_ITEM;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);

        // field_9236 marks the client world, so capture runs only on the server; the client still
        // runs the superclass handling above.
        if (this.method_37908().field_9236) return;

        class_1297 hitEntity = entityHitResult.method_17782();
        class_1297 thrower = this.method_24921();

        // Handle EnderDragon multi-part entities
        if (hitEntity instanceof class_1508) {
            // Redirects a hit on a multi-part piece to its field_7007, so the checks and the
            // capture below act on the whole entity.
            hitEntity = ((class_1508) hitEntity).field_7007;
        }

        // Block capture attempts on players and non-living entities
        if (hitEntity instanceof class_1657) {
            PokeballCapture.LOGGER.debug("CAPTURE_ATTEMPT: thrower={}, target=Player, allowed=false, reason=player_immunity",
                thrower != null ? thrower.method_5477().getString() : "unknown");
            // The ball comes back empty because throwing it consumed one, unless the item skipped
            // that for a field_7477 player. The projectile is removed like after any other hit.
            returnEmptyBall();
            this.method_31472();
            return;
        }

        // The cast to class_1309 further down relies on this rejection of every non-living target.
        if (!(hitEntity instanceof class_1309)) {
            PokeballCapture.LOGGER.debug("CAPTURE_ATTEMPT: thrower={}, target={}, allowed=false, reason=not_living_entity",
                thrower != null ? thrower.method_5477().getString() : "unknown",
                hitEntity.method_5864().method_5882());
            returnEmptyBall();
            this.method_31472();
            return;
        }

        class_1309 livingEntity = (class_1309) hitEntity;

        // Attempt to capture the entity
        boolean captured = attemptCapture(livingEntity);

        // A successful capture has already delivered the filled ball, so the empty one is handed
        // back only on failure and a success never yields two balls.
        if (!captured) {
            returnEmptyBall();
        }

        // Remove projectile entity
        this.method_31472();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);

        if (!this.method_37908().field_9236) {
            returnEmptyBall();
            this.method_31472();
        }
    }

    /**
     * Builds a compound holding the type id, the sanitized NBT and an optional name, stores it on
     * a new stack, and only then removes the target, so a failure before that point leaves the
     * target in the world. Any exception is logged and reported as false.
     */
    private boolean attemptCapture(class_1309 target) {
        class_1937 world = this.method_37908();
        class_1297 thrower = this.method_24921();

        try {
            // Build entity ID string
            class_2960 entityTypeId = class_1299.method_5890(target.method_5864());
            String entityId = entityTypeId.toString();

            // Capture full entity NBT (includes custom mod data)
            class_2487 entityNbt = new class_2487();
            target.method_5647(entityNbt);

            // Sanitize NBT - remove position/UUID data
            class_2487 sanitizedNbt = PokeballCaptureItem.sanitizeEntityNbt(entityNbt);

            // Create captured data structure
            class_2487 capturedData = new class_2487();
            capturedData.method_10582(PokeballCaptureItem.ENTITY_ID_KEY, entityId);
            capturedData.method_10566(PokeballCaptureItem.ENTITY_NBT_KEY, sanitizedNbt);

            // Store custom name if present
            if (target.method_16914() && target.method_5797() != null) {
                capturedData.method_10582(PokeballCaptureItem.ENTITY_NAME_KEY, 
                    class_2561.class_2562.method_10867(target.method_5797()));
            }

            // Create filled pokeball
            class_1799 filledBall = new class_1799(PokeballCapture.POKEBALL_ITEM);
            PokeballCaptureItem.setCapturedEntityData(filledBall, capturedData);

            // Validate the pokeball was correctly filled
            if (!PokeballCaptureItem.isFilled(filledBall)) {
                PokeballCapture.LOGGER.error("Failed to write captured entity data to pokeball");
                return false;
            }

            // Remove the captured entity from the world
            target.method_31472();

            // Deliver the filled ball
            deliverFilledBall(filledBall);

            // Visual and audio feedback
            if (world instanceof class_3218 serverWorld) {
                // Particles need the server world type. They are centred half the target's height
                // above its feet: a 1.8-tall target at y=64 gives y=64.9, with 10 particles spread
                // 0.5 per axis at speed 0.1.
                serverWorld.method_14199(
                    class_2398.field_11211,
                    target.method_23317(),
                    target.method_23318() + target.method_17682() / 2.0F,
                    target.method_23321(),
                    10,
                    0.5, 0.5, 0.5,
                    0.1
                );
            }

            // A null player sends the sound to every nearby listener, including the thrower; pitch
            // 1.5 is higher than the throw sound's 1.0.
            world.method_43128(
                null,
                target.method_23317(),
                target.method_23318(),
                target.method_23321(),
                PokeballCapture.POKEBALL_CAPTURE_SOUND,
                class_3419.field_15248,
                1.0f,
                1.5f
            );

            // nbtSize is the number of top-level keys left after sanitizing.
            PokeballCapture.LOGGER.debug("CAPTURE_SUCCESS: type={}, nbtSize={}, deliveredTo={}",
                entityId,
                sanitizedNbt.method_10546(),
                thrower != null ? thrower.method_5477().getString() : "dropped");

            return true;

        } catch (Exception e) {
            PokeballCapture.LOGGER.error("Exception during capture attempt", e);
            return false;
        }
    }

    /**
     * Unlike returnEmptyBall, a player thrower gets the filled ball even when field_7477 is set;
     * if the inventory cannot take it, method_7328 drops it from the player.
     */
    private void deliverFilledBall(class_1799 filledBall) {
        class_1297 thrower = this.method_24921();
        if (thrower instanceof class_1657 player) {
            if (!player.method_31548().method_7394(filledBall)) {
                player.method_7328(filledBall, false);
            }
        } else {
            dropItemStack(filledBall);
        }
    }

    /**
     * A player with field_7477 gets nothing back, matching the item not consuming a ball for such
     * a player; a null or non-player owner gets the ball dropped where the projectile is.
     */
    private void returnEmptyBall() {
        class_1297 thrower = this.method_24921();
        class_1799 emptyBall = new class_1799(PokeballCapture.POKEBALL_ITEM);

        if (thrower instanceof class_1657 player) {
            if (!player.method_31549().field_7477) {
                if (!player.method_31548().method_7394(emptyBall)) {
                    player.method_7328(emptyBall, false);
                }
            }
        } else {
            dropItemStack(emptyBall);
        }
    }

    /**
     * Server only: spawns the stack as an item entity at the projectile's current position, with
     * the default pickup delay set by method_6988.
     */
    private void dropItemStack(class_1799 stack) {
        if (!this.method_37908().field_9236) {
            class_243 pos = this.method_19538();
            class_1542 itemEntity = new class_1542(
                this.method_37908(),
                pos.field_1352, pos.field_1351, pos.field_1350,
                stack
            );
            itemEntity.method_6988();
            this.method_37908().method_8649(itemEntity);
        }
    }
}
