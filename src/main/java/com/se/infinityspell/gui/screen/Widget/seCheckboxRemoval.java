/*
 * Single-choice variant of the spell checkbox. It has the same size and drawing, but a click
 * replaces the whole shared booleanMap with this slot's entry. Other slots keep showing their old
 * isSelected until their owner re-reads the map, since a click updates only this widget's flag.
 * indexMap and booleanMap are assigned from outside after construction and must be set before any
 * click or render.
 */
package com.se.infinityspell.gui.screen.Widget;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.se.infinityspell.spell.Spell;

import java.util.LinkedHashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class seCheckboxRemoval extends Checkbox {


    public boolean displaytext =false ;
    public int position ;

    public int index =0 ;

    public boolean isSelected = false;

    public LinkedHashMap<Integer, Boolean> booleanMap ;

    public LinkedHashMap<Integer, Spell> indexMap ;

    public seCheckboxRemoval(int p_i232256_1_, int p_i232256_2_,
                             Component message, boolean p_i232256_5_,int position){
        super(p_i232256_1_, p_i232256_2_, 32,40, message, p_i232256_5_);
        this.f_93618_=32;
        this.f_93619_=40;
        this.position=position;

    }


    @Override
    public void m_5691_() {
        super.m_5691_();

        // only one entry can be selected at a time
        if (indexMap.get(index) != null){
            isSelected = !isSelected;
            // Clearing first leaves one entry. Ticking slot 4 after slot 2 leaves only {4=true},
            // and unticking slot 4 then leaves {4=false}.
            booleanMap.clear();
            booleanMap.put(this.index,isSelected);
        }

    }


    @Override
    public void m_88315_(GuiGraphics guiGraphics, int p_93658_, int p_93659_, float p_93660_) {
        super.m_88315_(guiGraphics, p_93658_, p_93659_, p_93660_);
        RenderSystem.setShaderTexture(0, new ResourceLocation("infinityspell","textures/gui/spellupgradetable/button.png"));
        RenderSystem.enableDepthTest();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, this.f_93625_);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.blendFunc(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);


        // The 32x40 frame comes from a texture 80 pixels high: v 0 when unticked and v 41 when
        // ticked.
        guiGraphics.m_280163_(new ResourceLocation("infinityspell","textures/gui/spellupgradetable/button.png"),m_252754_(),this.m_252907_(),0,!this.isSelected?0:41,32,40,32,200/5*2);

        if (indexMap.get(index) != null){
            // The spell icon path is built from level.name, and the icon is drawn 16x16 at the
            // frame's centre (offset 8, 12).
            RenderSystem.setShaderTexture(0,new ResourceLocation("infinityspell:textures/item/spell/spell"+indexMap.get(index).level.name+".png"));
            guiGraphics.m_280163_(new ResourceLocation("infinityspell:textures/item/spell/spell"+indexMap.get(index).level.name+".png"),this.m_252754_()+f_93618_/2-8,this.m_252907_()+f_93619_/2-8,0,0,16,16,16,16);
        }


    }
}
