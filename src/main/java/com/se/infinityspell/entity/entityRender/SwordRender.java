/*
 * Draws a Sword with the SwordOfJudgment model and texture. Each frame the pose is pushed, turned
 * about Y and then X by the entity's two stored angles plus 180 degrees, the model is rendered
 * untinted with no overlay, and the pose is popped so the turn stays off later draws. Light is
 * fixed at 15.
 */
package com.se.infinityspell.entity.entityRender;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.se.infinityspell.entity.entityModel.SwordOfJudgmentModel;
import com.se.infinityspell.entity.entityType.Sword;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public class SwordRender extends EntityRenderer<Sword> {

    private Vec3 vec3 = new Vec3(0,0,0);
    /**
     * Same model class as SwordOfJudgmentRender, baked separately for this renderer, so both
     * entity types share one shape.
     */
    public final SwordOfJudgmentModel swordOfJudgmentModel;

    public SwordRender(EntityRendererProvider.Context context) {
        super(context);
        swordOfJudgmentModel = new SwordOfJudgmentModel(SwordOfJudgmentModel.createBodyLayer().m_171564_());
    }

    @Override
    public ResourceLocation m_5478_(Sword entity) {
        // Same image file as SwordOfJudgmentRender, so editing that texture changes both entities.
        return new ResourceLocation("infinityspell", "textures/entity/sword_of_judgment/sword_of_judgment.png");
    }


    @Override
    public void m_7392_(Sword pEntity, float pEntityYaw, float pPartialTick, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTick, pMatrixStack, pBuffer, pPackedLight);
        pMatrixStack.m_85836_();

        pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(pEntity.f_19859_+180));
        pMatrixStack.m_252781_(Axis.f_252529_.m_252977_(pEntity.f_19860_+180));

        VertexConsumer vertex = pBuffer.m_6299_(swordOfJudgmentModel.m_103119_(m_5478_(pEntity)));
        swordOfJudgmentModel.m_7695_(pMatrixStack,vertex,pPackedLight, OverlayTexture.f_118083_,1,1,1,1.0f);
        pMatrixStack.m_85849_();
    }


    @Override
    protected int m_6086_(Sword p_114071_, BlockPos p_114072_) {
        return 15;
    }
}
