/*
 * Registers the mod's content: the projectile entity type is registered by a static field
 * initializer as soon as this class loads, while the capture sound and the item are registered
 * inside onInitialize, and the item is then added to an item group. The public static fields are
 * read by the entity, item and client classes. POKEBALL_ITEM and POKEBALL_CAPTURE_SOUND stay null
 * until onInitialize has run, so anything reading them must run after it.
 */
package talveno;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_4048;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import talveno.entity.PokeballCaptureEntity;
import talveno.item.PokeballCaptureItem;

/**
 * PokeballCapture Mod - Capture entities and release them accurately.
 * Uses NBT-based storage for entity restoration including mod data.
 */
public class PokeballCapture implements ModInitializer {
    /**
     * Namespace for every identifier built here and in the client class, and the logger name;
     * changing it changes the registry ids of the item, entity type, sound and model property.
     */
    public static final String MOD_ID = "pokeball-capture-cd5qodtk";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    // The pokeball item
    public static class_1792 POKEBALL_ITEM;
    
    // Capture sound effect
    public static final class_2960 POKEBALL_CAPTURE_SOUND_ID = new class_2960(MOD_ID, "pokeball_capture");
    /**
     * Assigned in onInitialize rather than at class load, so it is null before that call.
     */
    public static class_3414 POKEBALL_CAPTURE_SOUND;
    
    // Projectile entity type
    public static final class_1299<PokeballCaptureEntity> POKEBALL_ENTITY_TYPE = 
        class_2378.method_10230(
            class_7923.field_41177,
            new class_2960(MOD_ID, "talveno"),
            FabricEntityTypeBuilder.<PokeballCaptureEntity>create(class_1311.field_17715, PokeballCaptureEntity::new)
                .dimensions(class_4048.method_18385(0.25f, 0.25f))
                .trackRangeBlocks(4)
                .trackedUpdateRate(10)
                .build()
        );

    /**
     * Fills the sound and item fields; the item group listener only reads POKEBALL_ITEM later,
     * when the group's entries are built.
     */
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Pokeball Capture Mod!");
        
        // Register the capture sound
        POKEBALL_CAPTURE_SOUND = class_2378.method_10230(class_7923.field_41172, POKEBALL_CAPTURE_SOUND_ID, class_3414.method_47908(POKEBALL_CAPTURE_SOUND_ID));

        // Register the item
        POKEBALL_ITEM = class_2378.method_10230(
            class_7923.field_41178,
            new class_2960(MOD_ID, "talveno"),
            new PokeballCaptureItem(new class_1792.class_1793().method_7889(16))
        );

        // Add item to functional group
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
            .register((entries) -> entries.method_45421(POKEBALL_ITEM));
            
        LOGGER.info("Pokeball Capture Mod initialized successfully!");
    }
}
