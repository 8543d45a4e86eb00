/*
 * Button whose canbutton flag changes only its look: when disabled it draws the first texture row
 * with grey text, and when enabled the second row with the normal colour. It does not block
 * presses itself; the screen's press handler checks canbutton before sending anything.
 */
package com.se.infinityspell.gui.screen.Widget;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class spellbutton extends Button {

	/**
	 * The screen's tick sets this. It defaults to true, but the screen clears it right after
	 * creating the button.
	 */
	public boolean canbutton = true;

	public spellbutton(int p_i232256_1_, int p_i232256_2_, int p_i232256_3_, int p_i232256_4_,
					   Component message, OnPress p_i232256_5_) {
		// Narration always returns an empty text.
		super(p_i232256_1_, p_i232256_2_, p_i232256_3_, p_i232256_4_, message, p_i232256_5_, new CreateNarration() {
			@Override
			public MutableComponent m_253229_(Supplier<MutableComponent> p_253229_) {
				return Component.m_237113_("");
			}
		});
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int p_93658_, int p_93659_, float p_93660_) {
		super.m_88315_(guiGraphics, p_93658_, p_93659_, p_93660_);
		Minecraft minecraft = Minecraft.m_91087_();
		Font font = minecraft.f_91062_;
		RenderSystem.setShaderTexture(0, new ResourceLocation("infinityspell","textures/gui/spellupgradetable/widget/button.png"));
		RenderSystem.enableDepthTest();
		RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, this.f_93625_);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		// upper half of the texture is the disabled state, lower half the enabled one
		guiGraphics.m_280163_(new ResourceLocation("infinityspell","textures/gui/spellupgradetable/widget/button.png"), this.m_252754_(), this.m_252907_(), 0,!canbutton?0:20, this.f_93618_, this.f_93619_,f_93618_,f_93619_ * 2);
		// Disabled text uses a fixed grey, 0xff999999. The alpha from f_93625_ is then ORed into
		// the top byte.
		int j = !canbutton ? 0xff999999 : getFGColor();
		guiGraphics.m_280653_(font, this.m_6035_(), this.m_252754_() + this.f_93618_ / 2, this.m_252907_() + (this.f_93619_ - 8) / 2, j | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);
	}
}
