/*
 * Defines a static model for the sword of judgment entity as one part named "bone" built from many
 * equal cubes. createBodyLayer is the only place the geometry is described; the constructor pulls
 * that part back out of the root by name, m_7695_ draws it with the caller's light, overlay and
 * colour, and m_6973_ does nothing, so the model never changes with the entity's state. The single
 * pose attached to the part applies to every cube at once.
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

public class SwordOfJudgmentModel<T extends Entity> extends EntityModel<T> {
	/**
	 * The single part holding every cube. It is public, unlike the private part in
	 * ExperienceThornModel, so code holding the model can reach it directly; nothing in this class
	 * changes it after construction.
	 */
	public final ModelPart bone;
	/**
	 * The lookup key "bone" has to stay identical to the name given in createBodyLayer; renaming
	 * one side without the other makes this lookup ask for a child the root was not built with.
	 */
	public SwordOfJudgmentModel(ModelPart root)
	{
		this.bone = root.m_171324_("bone");
	}

	/**
	 * Static so it can be called without a model instance, and it builds a fresh MeshDefinition on
	 * each call, so repeated calls return independent definitions that share no state.
	 */
	public static LayerDefinition createBodyLayer(){
		MeshDefinition mesh = new MeshDefinition();
		// Root of the mesh; the sword is added as its only child, with a pose whose first three
		// values are -0.0833, 17.0833 and -0.5 and whose last value, -0.7854, is -π/4 rounded,
		// half the magnitude of the 1.5708 used in ExperienceThornModel.
		PartDefinition root = mesh.m_171576_();

		// Every chained cube call ends with the same three 1.0F values and a zero CubeDeformation
		// and uses -0.5F as its third value, so the cubes differ only in their first two values
		// and their m_171514_ pair. Those first two values all end in .9167 or .0833, and adding
		// the pose's first two values, -0.0833 and 17.0833, makes each a whole number: the first
		// cube, -5.9167 and 5.9167, gives -6.0 and 23.0, and the last, 6.0833 and -8.0833, gives
		// 6.0 and 9.0.
		root.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(15, 21).m_171488_(-5.9167F, 5.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(21, 13).m_171488_(-4.9167F, 4.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(21, 11).m_171488_(-7.9167F, 6.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(21, 9).m_171488_(-6.9167F, 6.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 21).m_171488_(-7.9167F, 5.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(21, 7).m_171488_(-7.9167F, 4.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(21, 5).m_171488_(-5.9167F, 6.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(21, 3).m_171488_(-6.9167F, 5.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 21).m_171488_(-6.9167F, 4.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(21, 1).m_171488_(-4.9167F, 3.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 20).m_171488_(-3.9167F, 3.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 20).m_171488_(-4.9167F, 2.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 20).m_171488_(-1.9167F, 3.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 20).m_171488_(-5.9167F, 4.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 19).m_171488_(-5.9167F, 3.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 19).m_171488_(-2.9167F, 1.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 19).m_171488_(-3.9167F, 2.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 18).m_171488_(-3.9167F, -0.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 16).m_171488_(-0.9167F, 2.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 14).m_171488_(-2.9167F, 2.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 12).m_171488_(-1.9167F, -0.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 18).m_171488_(0.0833F, 3.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 10).m_171488_(-4.9167F, 0.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 8).m_171488_(-4.9167F, -0.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 6).m_171488_(-3.9167F, 1.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 18).m_171488_(-2.9167F, -0.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 4).m_171488_(-1.9167F, 2.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 2).m_171488_(-0.9167F, 1.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(18, 0).m_171488_(-3.9167F, 0.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 18).m_171488_(-2.9167F, 0.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 17).m_171488_(1.0833F, 4.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 17).m_171488_(0.0833F, 4.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 17).m_171488_(-0.9167F, 3.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 16).m_171488_(1.0833F, 3.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 16).m_171488_(0.0833F, 2.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 16).m_171488_(-4.9167F, -2.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 15).m_171488_(-5.9167F, -2.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 13).m_171488_(-4.9167F, -1.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 11).m_171488_(-5.9167F, -1.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 9).m_171488_(-3.9167F, -1.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 15).m_171488_(0.0833F, -0.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 7).m_171488_(-0.9167F, -0.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 5).m_171488_(-1.9167F, 1.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 3).m_171488_(-1.9167F, 0.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 15).m_171488_(1.0833F, -1.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(15, 1).m_171488_(0.0833F, -1.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 14).m_171488_(-1.9167F, -1.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 14).m_171488_(-0.9167F, 0.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 14).m_171488_(0.0833F, 0.9167F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 13).m_171488_(2.0833F, -2.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 13).m_171488_(1.0833F, -2.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 12).m_171488_(1.0833F, -0.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 10).m_171488_(-0.9167F, -1.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 8).m_171488_(-0.9167F, -2.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 6).m_171488_(1.0833F, -3.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 12).m_171488_(2.0833F, -1.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 4).m_171488_(2.0833F, -3.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 2).m_171488_(0.0833F, -2.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 0).m_171488_(0.0833F, -3.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 12).m_171488_(2.0833F, -4.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 11).m_171488_(3.0833F, -3.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 11).m_171488_(3.0833F, -2.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 10).m_171488_(3.0833F, -4.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 10).m_171488_(1.0833F, -4.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 9).m_171488_(2.0833F, -5.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 7).m_171488_(4.0833F, -5.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 5).m_171488_(4.0833F, -3.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 3).m_171488_(4.0833F, -4.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 9).m_171488_(3.0833F, -5.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(9, 1).m_171488_(3.0833F, -6.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 8).m_171488_(5.0833F, -6.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 8).m_171488_(5.0833F, -4.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 7).m_171488_(5.0833F, -5.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 6).m_171488_(4.0833F, -6.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 4).m_171488_(4.0833F, -7.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 2).m_171488_(6.0833F, -7.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 0).m_171488_(6.0833F, -5.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 6).m_171488_(6.0833F, -6.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 5).m_171488_(5.0833F, -7.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 4).m_171488_(5.0833F, -8.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 3).m_171488_(7.0833F, -8.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 1).m_171488_(7.0833F, -6.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 2).m_171488_(7.0833F, -7.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(6.0833F, -8.0833F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		, PartPose.m_171423_(-0.0833F, 17.0833F, -0.5F, 0.0F, 0.0F, -0.7854F));

		// Pairs the mesh with 32, 32, twice the 16, 16 used by ExperienceThornModel; the largest
		// number in any m_171514_ pair above is 21, which stays below 32.
		return LayerDefinition.m_171565_(mesh, 32, 32);
	}

	/**
	 * No body, so the angles and tick count passed in are ignored and every frame draws the sword
	 * exactly as posed in createBodyLayer, whatever the entity is doing.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Draws the single part, passing every argument through unchanged; since all cubes sit under
	 * that part, this one call renders the entire sword, and any tint or alpha the caller supplies
	 * applies to all of it uniformly.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack,vertexConsumer,packedLight,packedOverlay,red,green,blue,alpha);
	}
}
