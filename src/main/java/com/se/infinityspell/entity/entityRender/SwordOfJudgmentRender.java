/*
 * Draws a SwordOfJudgment as a bobbing, spinning model. The entity's count field is advanced here
 * once per rendered frame and drives both motions, so their pace follows frame rate rather than
 * ticks. The vertical offset is kept on the renderer and reused while the entity is inactive, and
 * light is fixed at 15.
 */
package com.se.infinityspell.entity.entityRender;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.se.infinityspell.entity.entityModel.SwordOfJudgmentModel;
import com.se.infinityspell.entity.entityType.SwordOfJudgment;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public class SwordOfJudgmentRender extends EntityRenderer<SwordOfJudgment> {

    /**
     * One field for every SwordOfJudgment this renderer draws, so an inactive sword takes the
     * offset last computed for any active one.
     */
    private Vec3 vec3 = new Vec3(0,0,0);
    public final SwordOfJudgmentModel swordOfJudgmentModel;

    public SwordOfJudgmentRender(EntityRendererProvider.Context context) {
        super(context);
        swordOfJudgmentModel = new SwordOfJudgmentModel(SwordOfJudgmentModel.createBodyLayer().m_171564_());
    }

    @Override
    public ResourceLocation m_5478_(SwordOfJudgment entity) {
        return new ResourceLocation("infinityspell", "textures/entity/sword_of_judgment/sword_of_judgment.png");
    }


    @Override
    public void m_7392_(SwordOfJudgment pEntity, float pEntityYaw, float pPartialTick, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {
        super.m_7392_(pEntity, pEntityYaw, pPartialTick, pMatrixStack, pBuffer, pPackedLight);
        pMatrixStack.m_85836_();
        pEntity.count++;
        if (pEntity.activate){
            // The cast keeps count/12 fractional; the offset is sin(count/12)/2 - 0.7, swinging
            // from -1.2 to -0.2, and is -0.7 at count 0.
            this.vec3 = new Vec3(0,Math.sin((double)pEntity.count/12)/2-0.7,0);
            pMatrixStack.m_85837_(vec3.f_82479_,vec3.f_82480_,vec3.f_82481_);
        }else
            pMatrixStack.m_85837_(vec3.f_82479_,vec3.f_82480_,vec3.f_82481_);


        // Two degrees per frame about the vertical axis, a full turn every 180 frames.
        pMatrixStack.m_252781_(Axis.f_252436_.m_252977_(pEntity.count*2));


        // Builds the same path m_5478_ returns, so a texture change has to be made in both places.
        VertexConsumer vertex = pBuffer.m_6299_(swordOfJudgmentModel.m_103119_(new ResourceLocation("infinityspell", "textures/entity/sword_of_judgment/sword_of_judgment.png")));
        swordOfJudgmentModel.m_7695_(pMatrixStack,vertex,pPackedLight, OverlayTexture.f_118083_,1,1,1,1.0f);
        pMatrixStack.m_85849_();
    }


    @Override
    protected int m_6086_(SwordOfJudgment p_114071_, BlockPos p_114072_) {
        return 15;
    }
}
