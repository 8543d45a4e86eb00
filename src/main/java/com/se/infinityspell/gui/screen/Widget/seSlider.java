/*
 * Scroll slider built on Forge's slider. It turns off the built-in value text, draws its own
 * two-half background and a caller-set label, and records in canslider that a click started on it.
 * The owning screen clears canslider on mouse release and forwards drags only while it is set. The
 * screen also resizes the range through setMaxValue as the item's spell count changes.
 */
package com.se.infinityspell.gui.screen.Widget;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraftforge.client.gui.widget.ForgeSlider;

public class seSlider extends ForgeSlider {
    public boolean canslider = false ;
    /**
     * The initial label comes from the maximum passed to the constructor, since field initializers
     * run after the super constructor.
     */
    public Component component = Component.m_237113_(String.valueOf((int)this.maxValue));

    public seSlider(int p_i232265_1_, int p_i232265_2_, int p_i232265_3_, int p_i232265_4_,
                      Component p_i232265_5_, Component p_i232265_6_,
                      double p_i232265_7_, double p_i232265_9_, double p_i232265_11_, double p_i232265_13_,
                      int p_i232265_15_, boolean p_i232265_16_){
        // The last argument is ignored and false is passed instead, so the base class draws no
        // value string over the custom label.
        super(p_i232265_1_, p_i232265_2_, p_i232265_3_, p_i232265_4_, p_i232265_5_, p_i232265_6_, p_i232265_7_, p_i232265_9_, p_i232265_11_, p_i232265_13_, p_i232265_15_, false);
    }




    @Override
    public void m_5716_(double p_93411_, double p_93412_) {
        super.m_5716_(p_93411_, p_93412_);
        // A click moves the value to the pointer and then arms dragging for the owning screen.
        this.canslider = true ;
    }

    public void setMaxValue(double value){
        this.maxValue = value;
    }

    public double getMaxValue(){
        return this.maxValue;
    }


    @Override
    public void m_7691_(double p_93409_, double p_93410_) {


        super.m_7691_(p_93409_, p_93410_);



    }

    @Override
    public boolean m_5953_(double p_93692_, double p_93693_) {
        return super.m_5953_(p_93692_, p_93693_);
    }

    @Override
    public void m_94757_(double p_94758_, double p_94759_) {

        super.m_94757_(p_94758_, p_94759_);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int p_93658_, int p_93659_, float p_93660_) {


        super.m_88315_(guiGraphics, p_93658_, p_93659_, p_93660_);
        Minecraft minecraft = Minecraft.m_91087_();
        Font font = minecraft.f_91062_;
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderTexture(0, f_93617_);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, this.f_93625_);
        int i = this.m_264355_();
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.enableDepthTest();
        // The left half is drawn from u 0 and the right half ends at u 200, so a 162-wide slider
        // joins two 81-pixel ends of the 200-wide strip. The row is 46 plus 20 per step of
        // m_264355_.
        guiGraphics.m_280218_(f_93617_, this.m_252754_(), this.m_252907_(), 0, 46 + i * 20, this.f_93618_ / 2, this.f_93619_);
        guiGraphics.m_280218_(f_93617_, this.m_252754_() + this.f_93618_ / 2, this.m_252907_(), 200 - this.f_93618_ / 2, 46 + i * 20, this.f_93618_ / 2, this.f_93619_);
        int j = getFGColor();
        // The label is drawn from the horizontal middle. Alpha goes into the top byte, so an alpha
        // of 1.0 gives 255 << 24.
        guiGraphics.m_280430_(font,component, this.m_252754_()+f_93618_/2, this.m_252907_() + (this.f_93619_ - 8) / 2, j | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);




    }




}
