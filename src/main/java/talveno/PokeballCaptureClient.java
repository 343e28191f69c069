package talveno;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_953;

import talveno.item.PokeballCaptureItem;

/**
 * Client-side initializer for the Pokeball Capture mod.
 * Handles entity renderer and model property registration.
 */
@Environment(EnvType.CLIENT)
public class PokeballCaptureClient implements ClientModInitializer {

    /**
     * This relies on PokeballCapture.onInitialize having run first, because POKEBALL_ITEM
     * is only assigned there. The "filled" property is 1.0 for a stack holding a capture and 0.0
     * otherwise, so item models can switch on it.
     */
    @Override
    public void onInitializeClient() {
        // Register entity renderer for projectile using the flying item renderer
        EntityRendererRegistry.register(
            PokeballCapture.POKEBALL_ENTITY_TYPE,
            class_953::new
        );

        // Register model predicate for item "filled" state
        class_5272.method_27879(
            PokeballCapture.POKEBALL_ITEM,
            new class_2960(PokeballCapture.MOD_ID, "filled"),
            (stack, world, entity, seed) -> PokeballCaptureItem.isFilled(stack) ? 1.0f : 0.0f
        );

        PokeballCapture.LOGGER.info("Pokeball Capture Mod Client Initializer loaded.");
    }
}
