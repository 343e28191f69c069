package talveno.item;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3419;

import org.jetbrains.annotations.Nullable;

import talveno.PokeballCapture;
import talveno.entity.PokeballCaptureEntity;

/**
 * A tool that captures entities and releases them as restored entities.
 * Uses NBT-based storage for entity recreation including custom mod data.
 */
public class PokeballCaptureItem extends class_1792 {

    /**
     * Stack NBT layout: CapturedEntity is a compound holding id (entity type id), entity_nbt (the
     * sanitized save) and an optional name (JSON text).
     */
    public static final String CAPTURED_ENTITY_KEY = "CapturedEntity";
    public static final String ENTITY_ID_KEY = "id";
    public static final String ENTITY_NBT_KEY = "entity_nbt";
    public static final String ENTITY_NAME_KEY = "name";

    public PokeballCaptureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        // If filled, do nothing via right-click (release is handled by useOnBlock)
        if (isFilled(stack)) {
            // A filled ball is never thrown, so a stored capture cannot be overwritten by a second
            // hit.
            return class_1271.method_22430(stack);
        }
        
        // Empty pokeball - throw the capture projectile
        if (!world.field_9236) {
            PokeballCaptureEntity projectile = new PokeballCaptureEntity(world, user);
            projectile.method_16940(stack.method_7972());
            projectile.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 1.5f, 1.0f);
            world.method_8649(projectile);

            world.method_43128(
                null,
                user.method_23317(), user.method_23318(), user.method_23321(),
                PokeballCapture.POKEBALL_CAPTURE_SOUND,
                class_3419.field_15248,
                0.5f,
                1.0f
            );

            // The ball is consumed only when field_7477 is false. returnEmptyBall uses the same
            // check, so a failed throw leaves the count unchanged.
            if (!user.method_31549().field_7477) {
                stack.method_7934(1);
            }
        }

        return class_1271.method_29237(stack, world.field_9236);
    }

    /**
     * A right-click on a block throws an empty ball just like method_7836. A filled ball releases
     * its entity next to the clicked face.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_1799 stack = context.method_8041();
        class_1657 player = context.method_8036();

        if (!isFilled(stack)) {
            // Empty pokeball - use normal throw mechanic
            if (player != null) {
                // This reports field_5812 whatever method_7836 returned.
                method_7836(world, player, context.method_20287());
                return class_1269.field_5812;
            }
            return class_1269.field_5811;
        }

        // Filled pokeball - release entity at clicked position
        if (!world.field_9236 && player != null) {
            // The release point is the clicked block's position shifted one block along the face's
            // direction vector. For example, clicking the top face moves it up by 1 and leaves x
            // and z unchanged.
            class_2338 blockPos = context.method_8037();
            class_2350 side = context.method_8038();
            
            // Calculate release position
            class_243 releasePos = class_243.method_24953(blockPos).method_1019(class_243.method_24954(side.method_10163()).method_1021(1.0));
            
            // Try to spawn the entity
            boolean released = releaseEntity(world, stack, releasePos, player);
            
            if (released) {
                // Play release sound
                world.method_43128(
                    null,
                    releasePos.field_1352, releasePos.field_1351, releasePos.field_1350,
                    PokeballCapture.POKEBALL_CAPTURE_SOUND,
                    class_3419.field_15248,
                    0.5f,
                    1.2f
                );
                return class_1269.field_5812;
            } else {
                // This message is shown for every false from releaseEntity. That includes an
                // unknown type, NBT that builds no entity, and a spawn that method_8649 refused.
                player.method_7353(
                    class_2561.method_43470("Cannot release here - not enough space!").method_27692(class_124.field_1061),
                    true
                );
                return class_1269.field_5814;
            }
        }

        return class_1269.method_29236(world.field_9236);
    }

    // --- NBT Helper Methods ---

    /**
     * Check if the pokeball contains a captured entity.
     */
    public static boolean isFilled(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        if (nbt == null) return false;
        
        // An empty CapturedEntity compound counts as not filled, the same as no compound at all.
        return nbt.method_10545(CAPTURED_ENTITY_KEY) && !nbt.method_10562(CAPTURED_ENTITY_KEY).method_33133();
    }

    /**
     * Get the full captured entity data from the item.
     * Returns an empty compound if the stack has no NBT.
     */
    public static class_2487 getCapturedEntityData(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        if (nbt == null) return new class_2487();
        
        // Callers check isFilled first, so the stored compound is expected to be present.
        return nbt.method_10562(CAPTURED_ENTITY_KEY);
    }

    /**
     * Set the captured entity data on the item.
     */
    public static void setCapturedEntityData(class_1799 stack, class_2487 capturedData) {
        // This overwrites any capture already on the stack.
        stack.method_7948().method_10566(CAPTURED_ENTITY_KEY, capturedData);
    }

    /**
     * Clear the captured entity data.
     */
    public static void clearCapturedEntity(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        if (nbt != null) {
            nbt.method_10551(CAPTURED_ENTITY_KEY);
            // Once nothing else is left, the stack's NBT is dropped entirely, so a released ball
            // ends up as a plain empty ball.
            if (nbt.method_33133()) {
                stack.method_7980(null);
            }
        }
    }

    /**
     * Sanitize entity NBT by removing position/UUID data that should be regenerated on spawn.
     */
    public static class_2487 sanitizeEntityNbt(class_2487 nbt) {
        class_2487 sanitized = nbt.method_10553();
        
        // Remove position and motion data
        sanitized.method_10551("Pos");
        sanitized.method_10551("Motion");
        sanitized.method_10551("Rotation");
        
        // Remove UUID and dimension
        sanitized.method_10551("UUID");
        sanitized.method_10551("Dimension");
        
        // Remove temporary state
        sanitized.method_10551("PortalCooldown");
        // Leash and passengers point at other entities that were not captured, so a released
        // entity comes back unleashed and with no riders.
        sanitized.method_10551("Leash");
        sanitized.method_10551("Passengers");
        
        // Remove world reference
        sanitized.method_10551("WorldUUIDLeast");
        sanitized.method_10551("WorldUUIDMost");
        
        // Remove transient state
        sanitized.method_10551("OnGround");
        sanitized.method_10551("Air");
        sanitized.method_10551("FallDistance");
        sanitized.method_10551("Fire");
        sanitized.method_10551("TicksFrozen");
        sanitized.method_10551("HurtTime");
        sanitized.method_10551("HurtByTimestamp");
        sanitized.method_10551("DeathTime");
        sanitized.method_10551("SleepingX");
        sanitized.method_10551("SleepingY");
        sanitized.method_10551("SleepingZ");
        
        return sanitized;
    }

    /**
     * Release the captured entity at the specified position.
     * @return true if successful, false otherwise
     */
    public static boolean releaseEntity(class_1937 world, class_1799 stack, class_243 releasePos, @Nullable class_1657 player) {
        // The stack is cleared only after the spawn succeeds. Every false return leaves the
        // capture on the ball so the release can be retried.
        if (!isFilled(stack)) return false;
        
        class_2487 capturedData = getCapturedEntityData(stack);
        String entityId = capturedData.method_10558(ENTITY_ID_KEY);
        class_2487 entityNbt = capturedData.method_10562(ENTITY_NBT_KEY);

        // Get entity type
        Optional<class_1299<?>> typeOptional = class_1299.method_5898(entityId);
        if (typeOptional.isEmpty()) {
            PokeballCapture.LOGGER.warn("Failed to release entity - unknown type: {}", entityId);
            return false;
        }

        // Create entity from NBT
        class_2487 fullNbt = entityNbt.method_10553();
        // The type is read from the "id" key, so it is set from the stored type id.
        fullNbt.method_10582("id", entityId);
        
        Optional<class_1297> entityOpt = class_1299.method_5892(fullNbt, world);
        if (entityOpt.isEmpty()) {
            PokeballCapture.LOGGER.warn("Failed to create entity from NBT: {}", entityId);
            return false;
        }

        class_1297 entity = entityOpt.get();

        // Set position
        // The stored Rotation was removed, so this angle is drawn fresh from the world random,
        // scaled by 360.
        entity.method_5808(
            releasePos.field_1352,
            releasePos.field_1351,
            releasePos.field_1350,
            world.field_9229.method_43057() * 360F,
            0.0f
        );

        // Restore custom name if it had one
        if (capturedData.method_10545(ENTITY_NAME_KEY)) {
            class_2561 name = class_2561.class_2562.method_10877(capturedData.method_10558(ENTITY_NAME_KEY));
            entity.method_5665(name);
        }

        // Spawn into world
        if (world.method_8649(entity)) {
            // Clear the filled state
            clearCapturedEntity(stack);
            
            PokeballCapture.LOGGER.debug("Released entity {} at {}", entityId, releasePos);
            return true;
        }

        return false;
    }

    // --- Tooltip ---

    @Override
    public boolean method_7886(class_1799 stack) {
        // This is tied to isFilled, so its effect shows only on filled balls.
        return isFilled(stack);
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
        // The display name is chosen in this order: the stored custom name, then the type's
        // display name, then the raw id if the type is not registered.
        if (isFilled(stack)) {
            class_2487 capturedData = getCapturedEntityData(stack);
            String entityId = capturedData.method_10558(ENTITY_ID_KEY);
            
            // Try to get custom name from captured data first
            String displayName;
            if (capturedData.method_10545(ENTITY_NAME_KEY)) {
                class_2561 customName = class_2561.class_2562.method_10877(capturedData.method_10558(ENTITY_NAME_KEY));
                // If the stored JSON parses to null, the raw id is shown instead.
                displayName = customName != null ? customName.getString() : entityId;
            } else {
                // Fall back to entity type name
                Optional<class_1299<?>> typeOpt = class_1299.method_5898(entityId);
                displayName = typeOpt.map(type -> type.method_5897().getString()).orElse(entityId);
            }
            
            tooltip.add(class_2561.method_43470("Contains: ").method_27692(class_124.field_1080)
                .method_10852(class_2561.method_43470(displayName).method_27692(class_124.field_1060)));
            tooltip.add(class_2561.method_43470("Right-click a block to release").method_27692(class_124.field_1063));
        } else {
            tooltip.add(class_2561.method_43470("Empty - throw to capture mobs").method_27692(class_124.field_1080));
        }
    }
}
