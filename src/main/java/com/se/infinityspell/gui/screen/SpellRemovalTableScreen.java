/*
 * Drives the client screen for removing one spell from the item in slot 0. Its update override
 * rebuilds indexMap (a 1-based row mapped to a Spell) and spellMap (a Spell mapped to its level)
 * from spellHelper.getItemSpell, and drops ticks for rows that no longer exist. It enables the
 * button only when a row is ticked and slot 1 is empty. Five checkboxes share booleanMap and
 * indexMap with the screen by reference, and the slider picks which five rows they show. Pressing
 * the button sends one RemovalSendPack for the first ticked spell and clears every tick.
 */
package com.se.infinityspell.gui.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.se.infinityspell.api.spellHelper;
import com.se.infinityspell.gui.menu.SpellRemovalTableMenu;
import com.se.infinityspell.gui.screen.Widget.seCheckboxRemoval;
import com.se.infinityspell.gui.screen.Widget.seSlider;
import com.se.infinityspell.gui.screen.Widget.spellbutton;
import com.se.infinityspell.net.netWork.RemovalNetwork;
import com.se.infinityspell.net.sendPack.RemovalSendPack;
import com.se.infinityspell.spell.Spell;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class SpellRemovalTableScreen extends AbstractContainerScreen<SpellRemovalTableMenu> {
    private spellbutton button;
    private seSlider seslider;
    /**
     * m_7856_ clears this list before adding five new checkboxes, so running it again does not
     * pile up stale widgets.
     */
    private ArrayList<seCheckboxRemoval> seCheckboxList=new ArrayList();
    private Player player;
    /**
     * Maps a row index to whether that row is ticked. Each checkbox holds this same map object, so
     * replacing the field instead of mutating it would cut the checkboxes off from the screen.
     */
    public LinkedHashMap<Integer,Boolean> booleanMap=new LinkedHashMap<>();
    public LinkedHashMap<Integer, Spell> indexMap=new LinkedHashMap<>();
    /**
     * Looked up only with spells taken from indexMap, so levels are read for the current item's
     * rows.
     */
    public LinkedHashMap<Spell,Integer> spellMap=new LinkedHashMap<>();
    public ItemStack itemStack;
    public int needExp=0;
    public SpellRemovalTableScreen(SpellRemovalTableMenu p_97741_, Inventory p_97742_, Component p_97743_) {
        super(p_97741_, p_97742_, p_97743_);
        // These dimensions are also the texture size used in m_7286_, so the background is drawn
        // one to one.
        this.f_97726_=176;
        this.f_97727_=190;
        player=this.m_6262_().player;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // A 162-wide slider centred horizontally; its maximum is set later by the update override
        // once the spell count is known.
        this.seslider= this.m_7787_(new seSlider(this.f_96543_/2-(int)(162 * 0.5), this.f_96544_/2 - 10, 162, 20,
                Component.m_237113_(""), Component.m_237113_(""), 0.0D, 0.0D, 0.0D, 1.0D, 0, true));
        this.button = this.m_7787_(new spellbutton(this.f_96543_ / 2 + 40, this.f_96544_ / 2 -80, 40, 20,Component.m_237115_("infinity.spell_upgrade_up"), new Button.OnPress() {
                public void m_93750_(Button p_93751_) {
                    SpellRemovalTableScreen.this.createResult();
                }
            }));
        this.button.m_93666_(Component.m_237115_("infinityspell.removal"));
        seCheckboxList.clear();
        // Five checkboxes 32 pixels apart, starting 80 left of centre; for example i = 4 sits 48
        // right of centre. Their index is reassigned on each update.
        for(int i=0;i<5;i++){
            seCheckboxRemoval checkBox= this.m_7787_(new seCheckboxRemoval(this.f_96543_/2-80+ 32*i, this.f_96544_/2 - 53, Component.m_237113_(""), true,i));
            checkBox.booleanMap=booleanMap;
            checkBox.indexMap=indexMap;
            seCheckboxList.add(checkBox);
        }
        // The button stays disabled until an update finds a ticked spell with slot 1 empty.
        button.canbutton=false;

    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float v, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderTexture(0, new ResourceLocation("infinityspell", "textures/gui/spellremovaltable/spellremovaltable.png"));
        guiGraphics.m_280163_(new ResourceLocation("infinityspell", "textures/gui/spellremovaltable/spellremovaltable.png"),
                f_97735_, f_97736_, 0f, 0f,
                this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.disableBlend();
    }

    @Override
    public void m_94757_(double p_97734_, double p_97735_) {
        // Each checkbox's displaytext is set from m_5953_ with the pointer position, and the draw
        // method reads it to decide which tooltip to show.
        for(seCheckboxRemoval seCheckbox:seCheckboxList){
            seCheckbox.displaytext=seCheckbox.m_5953_(p_97734_,p_97735_);
        }
        super.m_94757_(p_97734_,p_97735_);
    }

    private void createResult() {
        // Only the first ticked row in booleanMap's insertion order is sent, so several ticks
        // still remove one spell per press. The break after clear() stops the loop before the
        // cleared map's iterator is used again.
        if(button.canbutton&&player!=null&& itemStack!=null){
            for(Integer i:booleanMap.keySet()){
                if(booleanMap.get(i)){
                    RemovalNetwork.INSTANCE.sendToServer(new RemovalSendPack(indexMap.get(i).Stringtag,spellMap.get(indexMap.get(i))));
                    booleanMap.clear();
                    break;
                }
            }
        }

    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int x, int y, float partialTicks) {
        super.m_88315_(guiGraphics, x, y, partialTicks);
        this.m_280072_(guiGraphics, x, y);
        seslider.m_88315_(guiGraphics, x, y, partialTicks);
        for(seCheckboxRemoval seCheckbox:seCheckboxList){
            seCheckbox.m_88315_(guiGraphics, x, y, partialTicks);
        }
        this.button.m_88315_(guiGraphics, x, y, partialTicks);
        for(seCheckboxRemoval seCheckbox:seCheckboxList){
            seCheckbox.m_88315_(guiGraphics, x, y, partialTicks);
            // For the hovered checkbox, the tooltip at the cursor shows "name lv level" and then
            // the description in grey.
            Spell spell1=seCheckbox.indexMap.get(seCheckbox.index);
            if(seCheckbox.displaytext&&spell1!=null&&spellMap.get(spell1)!=null){
                ArrayList<Component> arrayList=new ArrayList<>();
                MutableComponent component=spell1.name.m_6881_();
                component.m_7220_(Component.m_237113_( " lv "+ spellMap.get(spell1)));
                arrayList.add(component);
                MutableComponent component2=spell1.description.m_6881_();
                component2.m_6270_(Style.f_131099_.m_178520_(0xFF999999));
                arrayList.add(component2);
                guiGraphics.m_280666_(this.f_96547_,arrayList ,x, y);
            }
        }
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        // With slider value v, the checkboxes show rows v+1 to v+5. For example, with 7 spells the
        // maximum is 2, and at value 2 they show rows 3 to 7.
        int start=(int)seslider.getValue()+1;
        for(seCheckboxRemoval seCheckbox:seCheckboxList){
            seCheckbox.index=start;
            start++;
        }
        for(seCheckboxRemoval seCheckbox:seCheckboxList){
            // A missing key counts as unticked, and the null check avoids unboxing a null Boolean.
            seCheckbox.isSelected=booleanMap.get(seCheckbox.index)!=null&&booleanMap.get(seCheckbox.index);
        }
        // The label is the maximum minus the current value, for example 2 at value 0 when the
        // maximum is 2.
        seslider.component=Component.m_237113_(String.valueOf((int)seslider.getMaxValue()-seslider.getValueInt()));
        itemStack=this.m_6262_().m_38853_(0).m_7993_();
        ArrayList<spellHelper.SpellLevel> spellLevels= spellHelper.getItemSpell(itemStack);
        if(!spellLevels.isEmpty()){
            int index=0;
            // With five or fewer spells there is nothing to scroll, so the maximum goes back to 0.
            if(spellLevels.size()>5){
                // For example, 8 spells give a maximum of 3, so rows 4 to 8 are reachable.
                seslider.setMaxValue(spellLevels.size()-5);
            }else{
                seslider.setMaxValue(0);
            }
            indexMap.clear();
            for(spellHelper.SpellLevel spellLevel:spellLevels){
                Spell spell=spellLevel.spell;
                // Incremented before put, so rows start at 1 and match start = value + 1.
                index++;
                indexMap.put(index,spell);
                spellMap.put(spell,spellLevel.level);
            }
            // Ticks past the current item's spells are dropped.
            booleanMap.keySet().removeIf(i->!indexMap.containsKey(i));
            // the button is only usable when a spell is selected and the second slot is empty
            boolean canRemove=false;
            for(Integer i:booleanMap.keySet()){
                // Slot 1 counts as empty if it is ItemStack.f_41583_ itself or holds
                // Items.f_41852_.
                if(booleanMap.get(i)&&(this.m_6262_().m_38853_(1).m_7993_()==ItemStack.f_41583_||this.m_6262_().m_38853_(1).m_7993_().m_150930_(Items.f_41852_))){
                    canRemove=true;
                }
            }
            if(canRemove){
                button.canbutton=true;
            }else{
                button.canbutton=false;
            }
        }else{
            // With no spells on the item, every selection and the scroll range are reset.
            seslider.setMaxValue(0);
            indexMap.clear();
            booleanMap.clear();
            button.canbutton=false;
            needExp=0;
        }

    }

    @Override
    public boolean m_6348_(double guiX, double guiY, int button) {
        // Clearing canslider here makes later drags stop forwarding to the slider.
        seslider.canslider=false;
        return super.m_6348_(guiX, guiY, button);
    }

    @Override
    public boolean m_7979_(double mx, double my, int button, double mxx, double myy) {
        // A drag moves the slider only while canslider is set.
        if(seslider.canslider){
            seslider.m_5716_(mx,my);
        }
        return super.m_7979_(mx, my, button, mxx, myy);
    }
}
