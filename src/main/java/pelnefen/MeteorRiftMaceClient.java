package pelnefen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

/**
 * Client-side entity renderer registration for the Meteor entity.
 */
@Environment(EnvType.CLIENT)
public class MeteorRiftMaceClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register the Meteor entity renderer, drawing it as a flying item.
        EntityRendererRegistry.register(MeteorRiftMace.METEOR_ENTITY_TYPE, context -> new class_953(context));
        MeteorRiftMace.LOGGER.info("Meteor Rift Mace Mod Client Initializer loaded.");
    }
}
