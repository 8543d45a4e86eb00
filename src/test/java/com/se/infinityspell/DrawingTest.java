/*
 * Checks client drawing. Each of the three mod entity types gets its own renderer, and rendering
 * one asks for exactly one render type, built from the renderer's texture for that entity; the
 * pose stack passes the m_85851_ check afterwards. Magic attack particles sent by a ServerLevel
 * reach the client particle engine, live 4 to 10 ticks, fade their green and blue each tick and
 * are gone after 11 engine ticks. A Sword of Judgment plays its ten-particle burst once when its
 * synced flag asks for it.
 */
package com.se.infinityspell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.se.infinityspell.entity.EntityTypeRegister;
import com.se.infinityspell.entity.entityRender.ExperienceThornRender;
import com.se.infinityspell.entity.entityRender.SwordOfJudgmentRender;
import com.se.infinityspell.entity.entityRender.SwordRender;
import com.se.infinityspell.entity.entityType.SwordOfJudgment;
import com.se.infinityspell.particle.ISParticle.MagicAttackParticle;
import com.se.infinityspell.particle.ParticleTypeRegister;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Drawing on the client. */
class DrawingTest {
    /**
     * One client instance serves every test, so particle counts are read relative to a before
     * value.
     */
    private final Minecraft minecraft = Minecraft.m_91087_();

    @BeforeAll
    static void load() {
        LoadedMod.load();
    }

    @Test
    @SuppressWarnings("unchecked")
    void eachEntityIsDrawnWithItsModelOnItsTextureAndLeavesThePoseStackAsFound() {
        // Builds the full renderer map anew from a fresh context, as the client does.
        Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
        Map<EntityType<?>, Class<?>> expected = Map.of(EntityTypeRegister.ExperienceThorn.get(), ExperienceThornRender.class,
                EntityTypeRegister.SwordOfJudgment.get(), SwordOfJudgmentRender.class, EntityTypeRegister.Sword.get(), SwordRender.class);
        expected.forEach((type, renderClass) -> {
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.get(type);
            assertInstanceOf(renderClass, renderer);
            // Each entity is created in the client level f_91073_.
            Entity entity = type.m_20615_(minecraft.f_91073_);
            List<RenderType> asked = new ArrayList<>();
            PoseStack poseStack = new PoseStack();

            // The buffer source records every render type asked for, in order, and hands back a
            // bare consumer.
            renderer.m_7392_(entity, 0.0F, 0.0F, poseStack, renderType -> {
                asked.add(renderType);
                return new VertexConsumer() {
                };
            }, 15);

            // Exactly one request, for m_110458_ of the renderer's own texture for this entity: a
            // second request or a different texture fails.
            assertEquals(List.of(RenderType.m_110458_(renderer.m_5478_(entity))), asked);
            // m_85851_ is the test's check that the pose stack is left as it was found, with no
            // push left without its pop.
            assertTrue(poseStack.m_85851_());
        });
    }

    @Test
    void magicAttackParticlesGoFromTheServerToTheClientEngineAndFadeAsTheyTick() {
        ParticleEngine engine = minecraft.f_91061_;
        // m_107403_ gives the engine's particle count as a string, hence the parse.
        int before = Integer.parseInt(engine.m_107403_());

        // Three particles at (0, 64, 0) with speed 0.2; the count must rise by exactly 3.
        new ServerLevel().m_8767_(ParticleTypeRegister.magicAttackParticle.get(), 0, 64, 0, 3, 0, 0, 0, 0.2);

        assertEquals(before + 3, Integer.parseInt(engine.m_107403_()));
        Particle particle = engine.m_107370_(ParticleTypeRegister.magicAttackParticle.get(), 0, 64, 0, 0, 0, 0);
        assertInstanceOf(MagicAttackParticle.class, particle);
        // f_107225_ must lie between 4 and 10 inclusive.
        assertTrue(particle.f_107225_ >= 4 && particle.f_107225_ <= 10);
        float green = particle.f_107228_;
        float blue = particle.f_107229_;
        // One m_5989_ tick scales green by 0.96 and blue by 0.9, checked to within 1.0E-6.
        particle.m_5989_();
        assertEquals(green * 0.96F, particle.f_107228_, 1.0E-6);
        assertEquals(blue * 0.9F, particle.f_107229_, 1.0E-6);
        // Eleven engine ticks exceed the longest lifetime allowed above (10), so the particle has
        // to be gone whatever its own lifetime was.
        for (int tick = 0; tick < 11; tick++) {
            engine.m_107388_();
        }
        assertFalse(particle.m_107276_());
    }

    @Test
    @SuppressWarnings("unchecked")
    void aSwordOfJudgmentOnTheClientPlaysItsBurstOnceWhenAskedTo() throws ReflectiveOperationException {
        // isPlayParticle is a private static accessor, so it is read by reflection.
        Field state = SwordOfJudgment.class.getDeclaredField("isPlayParticle");
        state.setAccessible(true);
        EntityDataAccessor<Integer> isPlayParticle = (EntityDataAccessor<Integer>) state.get(null);
        SwordOfJudgment sword = EntityTypeRegister.SwordOfJudgment.get().m_20615_(minecraft.f_91073_);
        // Setting the synced value to 1 is the request for a burst.
        sword.m_20088_().m_135381_(isPlayParticle, 1);
        int before = Integer.parseInt(minecraft.f_91061_.m_107403_());

        // Two ticks: if the burst played on both, the count would rise by 20.
        sword.m_8119_();
        sword.m_8119_();

        // Exactly 10 new particles, and the flag at 2, show the burst played on one tick and the
        // second tick added nothing.
        assertEquals(before + 10, Integer.parseInt(minecraft.f_91061_.m_107403_()));
        assertEquals(2, sword.m_20088_().m_135370_(isPlayParticle));
    }
}
