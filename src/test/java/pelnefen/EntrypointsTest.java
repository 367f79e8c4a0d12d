/*
 * Checks what the two entrypoints register. main gives a mace item stacking to 1, a meteor entity
 * type under the same id, and a combat tab listing only the mace; client gives the meteor type a
 * renderer of class_953. Since start runs each kind once per JVM, these checks hold whichever test
 * or class started it first.
 */
package pelnefen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import pelnefen.example.Example;
import pelnefen.item.MeteorRiftMaceItem;

class EntrypointsTest {
    @Test
    void mainRegistersTheMaceTheMeteorAndTheCombatEntry() throws Exception {
        Example.start("main");
        class_1792 mace = Example.mace();
        assertInstanceOf(MeteorRiftMaceItem.class, mace);
        assertEquals(1, mace.settings.maxCount);
        assertSame(MeteorRiftMace.METEOR_ENTITY_TYPE, class_7923.field_41177.get(class_2960.method_60655(MeteorRiftMace.MOD_ID, "pelnefen")));
        List<class_1792> combat = new ArrayList<>();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat::add);
        assertEquals(List.of(mace), combat);
    }

    @Test
    void clientRegistersTheMeteorRenderer() throws Exception {
        Example.start("client");
        assertInstanceOf(class_953.class, EntityRendererRegistry.get(MeteorRiftMace.METEOR_ENTITY_TYPE).create(new class_5617.class_5618()));
    }
}
