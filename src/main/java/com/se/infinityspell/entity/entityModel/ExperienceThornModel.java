/*
 * Builds and draws a static model for the experience thorn entity: createBodyLayer describes a
 * single part named "bone" made of small cubes, the constructor fetches that part from the root by
 * name, and m_7695_ draws it. m_6973_ is empty, so nothing about the entity changes the model
 * between frames.
 */
package com.se.infinityspell.entity.entityModel;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class ExperienceThornModel<T extends Entity> extends EntityModel<T> {
    /**
     * The only part the model holds; every cube is attached to it, so drawing it draws the whole
     * thorn.
     */
    private final ModelPart bone;

    public ExperienceThornModel(ModelPart root) {
        // The "bone" string must equal the name used in createBodyLayer, since this lookup
        // retrieves that exact child of the root.
        this.bone = root.m_171324_("bone");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // All cubes live inside this one part and so share its pose, whose fourth value, 1.5708,
        // is π/2 rounded to four places.
        partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-0.5F, -7.0F, 0.0F, 0.5F, 7.0F, 0.5F, new CubeDeformation(0.0F))
        .m_171514_(0, 8).m_171488_(-0.5F, -0.25F, -0.5F, 0.5F, 0.5F, 0.5F, new CubeDeformation(0.0F))
        .m_171514_(7, 5).m_171488_(0.0F, -0.25F, 0.0F, 0.5F, 0.5F, 0.5F, new CubeDeformation(0.0F))
        .m_171514_(7, 3).m_171488_(-0.5F, -0.25F, 0.5F, 0.5F, 0.5F, 0.5F, new CubeDeformation(0.0F))
        .m_171514_(7, 1).m_171488_(-0.5F, -0.75F, 0.75F, 0.5F, 0.5F, 0.5F, new CubeDeformation(0.0F))
        .m_171514_(4, 6).m_171488_(0.25F, -0.75F, 0.0F, 0.5F, 0.5F, 0.5F, new CubeDeformation(0.0F))
        .m_171514_(4, 4).m_171488_(-1.25F, -0.75F, 0.0F, 0.5F, 0.5F, 0.5F, new CubeDeformation(0.0F))
        .m_171514_(4, 2).m_171488_(-0.5F, 0.0F, 0.0F, 0.5F, 0.5F, 0.5F, new CubeDeformation(0.0F))
        .m_171514_(0, 0).m_171488_(-0.35F, 0.5F, 0.15F, 0.25F, 0.5F, 0.25F, new CubeDeformation(0.0F))
        .m_171514_(4, 0).m_171488_(-0.5F, -0.75F, -0.75F, 0.5F, 0.5F, 0.5F, new CubeDeformation(0.0F))
        .m_171514_(7, 7).m_171488_(-1.0F, -0.25F, 0.0F, 0.5F, 0.5F, 0.5F, new CubeDeformation(0.0F))
        , PartPose.m_171423_(0.0F, 2.0F, 0.0F, 1.5708F, 0.0F, 0.0F));

        return LayerDefinition.m_171565_(meshdefinition, 16, 16);
    }

    /**
     * Left empty, so inputs such as limbSwing and ageInTicks are ignored and the thorn keeps the
     * pose fixed in createBodyLayer.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

    }

    /**
     * Passes every argument straight to the bone part, so the light, overlay, colour and alpha
     * supplied by the caller apply unchanged to all cubes.
     */
    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        bone.m_104306_(poseStack,vertexConsumer,packedLight,packedOverlay,red,green,blue,alpha);
    }
}
