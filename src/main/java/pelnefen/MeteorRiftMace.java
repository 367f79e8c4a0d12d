/*
 * Registers a meteor entity type and a mace item, and adds the item to a creative inventory group.
 * The entity type is registered in a static initializer when the class first loads, and the item
 * only in onInitialize, so METEOR_RIFT_MACE_ITEM is null until that method runs. Both registry
 * keys share the MOD_ID namespace and the "pelnefen" path, in separate registries.
 */
package pelnefen;

import java.util.function.Function;

import pelnefen.entity.MeteorEntity;
import pelnefen.item.MeteorRiftMaceItem;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MeteorRiftMace implements ModInitializer {
    public static final String MOD_ID = "meteor-rift-mace-tjsw5jz6";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Assigned once in onInitialize and read later by the group callback.
     */
    public static class_1792 METEOR_RIFT_MACE_ITEM;
    
    // Entity type registration
    public static final class_5321<class_1299<?>> METEOR_ENTITY_TYPE_KEY = class_5321.method_29179(class_7924.field_41266,
            class_2960.method_60655(MOD_ID, "pelnefen")
    );
    /**
     * Built as a 1 by 1 entity, tracked within 8 blocks and updated every 10 ticks; MeteorEntity's
     * constructors read this field, which loads this class.
     */
    public static final class_1299<MeteorEntity> METEOR_ENTITY_TYPE = class_2378.method_39197(class_7923.field_41177,
            METEOR_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.<MeteorEntity>create(class_1311.field_17715, MeteorEntity::new)
                    .dimensions(class_4048.method_18385(1f, 1f))
                    .trackRangeBlocks(8).trackedUpdateRate(10)
                    .build(METEOR_ENTITY_TYPE_KEY)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Meteor Rift Mace Mod!");
        
        class_2960 itemId = class_2960.method_60655(MOD_ID, "pelnefen");
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
        
        // method_63686 with the key and method_7889(1) each run twice on the same settings object,
        // here and in registerItem or the factory, with the same values each time.
        METEOR_RIFT_MACE_ITEM = registerItem(
            itemKey,
            settings -> new MeteorRiftMaceItem(settings.method_7889(1)),
            new class_1792.class_1793()
                .method_63686(itemKey)
                .method_7889(1)
        );
        
        // Add to a creative inventory group
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            // Reads the field when the group's entries are built, not when the listener is
            // registered.
            entries.method_45421(METEOR_RIFT_MACE_ITEM);
        });
        
        LOGGER.info("Meteor Rift Mace Mod initialized successfully!");
    }

    /**
     * Returns the registered instance typed as T, so callers keep the subclass type.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        class_1792.class_1793 idSettings = settings.method_63686(key);
        T item = factory.apply(idSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
