/*
 * Registers the client renderers for the mod's three entity types during Forge's renderer
 * registration event, pairing each type held by EntityTypeRegister with a renderer constructor
 * reference.
 */
package com.se.infinityspell.entity;

import com.se.infinityspell.entity.entityRender.ExperienceThornRender;
import com.se.infinityspell.entity.entityRender.SwordOfJudgmentRender;
import com.se.infinityspell.entity.entityRender.SwordRender;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber off dedicated servers, where renderer classes are absent, and
 * Bus.MOD is needed because this registration event is posted on the mod event bus.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT,bus = Mod.EventBusSubscriber.Bus.MOD,modid = "infinityspell")
public class EntityRenderRegister {
    @SubscribeEvent
    public static void RenderRegister(final EntityRenderersEvent.RegisterRenderers event)
    {
        // get() reads the already registered type, so the deferred entity register must have been
        // filled before this event fires.
        event.registerEntityRenderer(
                EntityTypeRegister.ExperienceThorn.get(),
                ExperienceThornRender::new
                );
        event.registerEntityRenderer(
                EntityTypeRegister.SwordOfJudgment.get(),
                SwordOfJudgmentRender::new
                );
        event.registerEntityRenderer(
                EntityTypeRegister.Sword.get(),
                SwordRender::new
        );
    }
}
