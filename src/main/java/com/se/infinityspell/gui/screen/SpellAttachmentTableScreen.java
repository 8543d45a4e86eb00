/*
 * Draws the client screen for SpellAttachmentTableMenu: a fixed 176 by 166 background, then a red
 * "will_cover" warning over the slots. On every draw it reads slot 0 into left and slot 1 into
 * right. It shows the warning only when the left item's "infinityspell" compound already holds a
 * nonzero level for the right spell's Stringtag, and the right stack's spell_level is higher.
 */
package com.se.infinityspell.gui.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.se.infinityspell.gui.menu.SpellAttachmentTableMenu;
import com.se.infinityspell.item.SpellItem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class SpellAttachmentTableScreen extends AbstractContainerScreen<SpellAttachmentTableMenu> {
    /**
     * Overwritten on every draw from slots 0 and 1, so left and right only hold the stacks seen in
     * the last frame.
     */
    public ItemStack left;
    public ItemStack right;
    public SpellAttachmentTableScreen(SpellAttachmentTableMenu p_97741_, Inventory p_97742_, Component p_97743_) {
        super(p_97741_, p_97742_, p_97743_);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float v, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderTexture(0, new ResourceLocation("infinityspell", "textures/gui/spellattactmenttable/spellattachmenttable.png"));
        // The drawn size and the texture size are both 176 by 166, so the image is copied one to
        // one at the offsets f_97735_ and f_97736_.
        guiGraphics.m_280163_(new ResourceLocation("infinityspell", "textures/gui/spellattactmenttable/spellattachmenttable.png"),
                f_97735_, f_97736_, 0f, 0f,
                176, 166, 176, 166);
        RenderSystem.disableBlend();
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
        super.m_88315_(guiGraphics, x, y, partialTicks);
        this.m_280072_(guiGraphics, x, y);
        left=this.m_6262_().m_38853_(0).m_7993_();
        right=this.m_6262_().m_38853_(1).m_7993_();
        // The check below casts the right item to SpellItem, so it relies on slot 1 holding only
        // spell items whenever the stack has a tag. For example, left level 2 and right
        // spell_level 3 warns; right level 2 does not; a missing entry reads as 0 and does not
        // warn, since nothing gets replaced.
        if(left!=null&&right!=null&&left.m_41782_()&&right.m_41782_()){
            // warn when the spell already on the item will be replaced by a higher level
            if(left.m_41783_().m_128423_("infinityspell")!=null&&((CompoundTag)left.m_41783_().m_128423_("infinityspell")).m_128451_(((SpellItem)right.m_41720_()).spell.Stringtag)!=0&&right.m_41783_().m_128451_("spell_level")>((CompoundTag)left.m_41783_().m_128423_("infinityspell")).m_128451_(((SpellItem)right.m_41720_()).spell.Stringtag)){
                // Placed 80 pixels left of and 50 pixels above the screen centre, in opaque red.
                guiGraphics.m_280430_(this.f_96547_,Component.m_237115_("infinityspell.will_cover") , this.f_96543_/2 - 80, this.f_96544_/2 - 50, 0xFFFF3333);
            }

        }
    }
}
