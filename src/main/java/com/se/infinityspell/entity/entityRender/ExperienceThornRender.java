/*
 * Draws an ExperienceThorn with a model baked once in the constructor and a fixed texture. Each
 * frame it pushes the pose, turns it by the entity's two stored rotation angles plus 180 degrees,
 * renders the model untinted with no overlay, then pops the pose so the turn does not reach later
 * draws. Light is pinned at 15 whatever the block position.
 */
package com.se.infinityspell.entity.entityRender;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.se.infinityspell.entity.entityModel.ExperienceThornModel;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ExperienceThornRender extends EntityRenderer {
    private final ExperienceThornModel experienceThornModel;

    public ExperienceThornRender(EntityRendererProvider.Context context) {
        super(context);
        // Built and baked once per renderer, then reused for every thorn drawn.
        experienceThornModel = new ExperienceThornModel(ExperienceThornModel.createBodyLayer().m_171564_());
    }

    @Override
    public ResourceLocation m_5478_(Entity entity) {
        return new ResourceLocation("infinityspell", "textures/entity/experience_thorn/experience_thorn.png");
    }

    @Override
    public void m_7392_(Entity pEntity, float pEntityYaw, float pPartialTick, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTick, pMatrixStack, pBuffer, pPackedLight);
        pMatrixStack.m_85836_();
        // The Y-axis turn comes before the X-axis turn, so the second rotation happens in the
        // already turned frame; swapping the two changes how the thorn is tilted.
        pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(pEntity.f_19859_+180));
        pMatrixStack.m_252781_(Axis.f_252529_.m_252977_(pEntity.f_19860_+180));

        VertexConsumer vertex = pBuffer.m_6299_(experienceThornModel.m_103119_(m_5478_(pEntity)));
        experienceThornModel.m_7695_(pMatrixStack,vertex,pPackedLight, OverlayTexture.f_118083_,1,1,1,1.0f);
        pMatrixStack.m_85849_();
    }


    @Override
    protected int m_6086_(Entity p_114071_, BlockPos p_114072_) {
        return 15;
    }

}
