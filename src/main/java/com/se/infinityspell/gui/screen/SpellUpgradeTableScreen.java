/*
 * Client screen for a spell upgrade table. Each tick it reads the spells and levels on the item in
 * menu slot 0 and numbers them from 1. It shows five of them at a time in checkbox slots that a
 * slider scrolls. Ticks are kept per spell index in booleanMap, and the screen shares that map by
 * reference with every checkbox, so a click is seen on the next tick. The tick totals the
 * experience the ticked spells need and enables the upgrade button only when the player's value
 * covers it and no ticked spell is at its cap. Pressing the enabled button sends one upgrade
 * packet per ticked spell.
 */
package com.se.infinityspell.gui.screen;

import com.mojang.blaze3d.systems.RenderSystem;
import com.se.infinityspell.api.spellHelper;
import com.se.infinityspell.gui.menu.SpellUpgradeTableMenu;
import com.se.infinityspell.gui.screen.Widget.seCheckbox;
import com.se.infinityspell.gui.screen.Widget.seSlider;
import com.se.infinityspell.gui.screen.Widget.spellbutton;
import com.se.infinityspell.net.netWork.UpNetwork;
import com.se.infinityspell.net.sendPack.UpSendPack;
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

public class SpellUpgradeTableScreen extends AbstractContainerScreen<SpellUpgradeTableMenu> {



    private spellbutton button;
    private seSlider seslider;
    private ArrayList<seCheckbox> seCheckboxList = new ArrayList<>();

    private Player player ;

    /**
     * Maps a spell index (1-based, in the item's spell order) to its ticked state. The checkboxes
     * write it on click, and each tick prunes it to indices that still exist.
     */
    public LinkedHashMap<Integer,Boolean> booleanMap = new LinkedHashMap<>();

    /**
     * Rebuilt each tick from the item: key 1 is the first spell and key n is the nth.
     */
    public LinkedHashMap<Integer,Spell> indexMap = new LinkedHashMap<>();

    /**
     * Holds the current level of each spell seen on the item, filled by the tick. createResult and
     * the tooltip read it.
     */
    public LinkedHashMap<Spell,Integer> spellMap = new LinkedHashMap<>();

    public ItemStack itemStack ;


    /**
     * Sum of expRequiredToUpgrade over the ticked spells. The tick compares it with the player's
     * f_36079_.
     */
    public int needExp = 0 ;



    public SpellUpgradeTableScreen(SpellUpgradeTableMenu p_97741_, Inventory p_97742_, Component p_97743_) {
        super(p_97741_, p_97742_, p_97743_);

        // Background size; the background blit uses these values as both the drawn size and the
        // texture size.
        this.f_97726_ = 176;
        this.f_97727_ = 190;

        // The menu's player is captured once. It may be null, and render and createResult check
        // for that.
        player = this.m_6262_().player ;

    }


    @Override
    protected void m_7856_() {
        super.m_7856_();

        // A centred 162x20 slider that starts with range 0..0 and step 1. The tick widens its
        // maximum once the item carries more than five spells.
        seslider = this.m_7787_(new seSlider( this.f_96543_ / 2 - 162/2, this.f_96544_ / 2 - 20/2, 162, 20,
                Component.m_237113_(""), Component.m_237113_(""),0,0,0,1,0,true));
        // Pressing calls createResult, which does nothing until the tick has set canbutton.
        button = this.m_7787_( new spellbutton(f_96543_/2+40,f_96544_/2-80,40, 20,
                Component.m_237115_("infinity.spell_upgrade_up") , new Button.OnPress() {
            @Override
            public void m_93750_(Button p_93751_) {
                createResult();
            }
        }));

        seCheckboxList.clear();

        // five visible slots, scrolled by the slider
        for (int i = 0; i < 5; i++){
            // Slots start 80 pixels left of centre and sit 32 pixels apart, each 32 wide, so the
            // five tile a 160-pixel row.
            seCheckbox checkbox = this.m_7787_(new seCheckbox(f_96543_/2-80+32*i,f_96544_/2-53,Component.m_237113_(""),true,i));
            // These are the same map objects, not copies, so a checkbox click changes what the
            // tick reads.
            checkbox.booleanMap = booleanMap;
            checkbox.indexMap = indexMap;
            seCheckboxList.add(checkbox);
        }

        // The button stays disabled until a tick finds an affordable, uncapped selection.
        button.canbutton = false;

    }


    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float p_97788_, int p_97789_, int p_97790_) {
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShaderTexture(0, new ResourceLocation("infinityspell","textures/gui/spellupgradetable/spellupgradetable.png"));

        guiGraphics.m_280163_(new ResourceLocation("infinityspell","textures/gui/spellupgradetable/spellupgradetable.png"),f_97735_,f_97736_,0,0,f_97726_,f_97727_,f_97726_,f_97727_);

        RenderSystem.disableBlend();

    }



    /**
     * Sends one packet per ticked index, carrying the spell's Stringtag, the target level (current
     * + 1) and the cost of upgrading from the current level. For example, a spell at level 2 sends
     * 3 and expRequiredToUpgrade(2). It relies on the tick having set canbutton, itemStack and the
     * maps, and makes no experience check of its own.
     */
    private void createResult(){


            if (button.canbutton && player != null){


                    if (itemStack != null){
                        for (Integer  i : booleanMap.keySet()){
                            if (booleanMap.get(i)){
                                UpNetwork.INSTANCE.sendToServer(new UpSendPack(indexMap.get(i).Stringtag,spellMap.get(indexMap.get(i))+1,indexMap.get(i).expRequiredToUpgrade(spellMap.get(indexMap.get(i)))));
                            }
                        }
                    }



            }



    }


    @Override
    public void m_88315_(GuiGraphics guiGraphics, int p_97795_, int p_97796_, float p_97797_) {
        super.m_88315_(guiGraphics, p_97795_, p_97796_, p_97797_);

        this.m_280072_(guiGraphics,p_97795_,p_97796_);





            seslider.m_88315_(guiGraphics,p_97795_,p_97796_,p_97797_);




            for (seCheckbox checkbox:seCheckboxList
                 ) {
                checkbox.m_88315_(guiGraphics,p_97795_,p_97796_,p_97797_);
            }


            button.m_88315_(guiGraphics,p_97795_,p_97796_,p_97797_);




            for (seCheckbox checkbox:seCheckboxList
            ) {
                checkbox.m_88315_(guiGraphics,p_97795_,p_97796_,p_97797_);
                // The slot's spell comes from the shared indexMap at the index the tick gave it,
                // so empty slots show no tooltip. displaytext is set by mouseMoved while the
                // pointer is over the slot.
                Spell spell = checkbox.indexMap.get(checkbox.index);
                if (checkbox.displaytext && spell != null && spellMap.get(spell)!=null){
                    ArrayList<Component> tooltip = new ArrayList<>();
                    MutableComponent component = spell.name.m_6881_();
                    // The first tooltip line is the spell name followed by " lv " and the current
                    // level, e.g. " lv 3". The second line is the description in grey 0xFF999999.
                    component.m_7220_(Component.m_237113_(" lv "+spellMap.get(spell)));
                    tooltip.add(component);
                    MutableComponent component1 = spell.description.m_6881_();
                    component1.m_6270_(Style.f_131099_.m_178520_(0xFF999999));
                    tooltip.add(component1);
                    guiGraphics.m_280666_(f_96547_, tooltip,p_97795_,p_97796_);
                }
            }


            // Shows the player's f_36079_ and needExp in green. Without a player, 0 is shown in
            // place of the player value.
            if (player != null){


                guiGraphics.m_280430_(f_96547_, Component.m_237115_("infinityspell.sceen.playerExp")
                        .m_7220_(Component.m_237113_(String.valueOf(player.f_36079_)).m_130948_(Style.f_131099_.m_178520_(0xFF33FF33))), f_96543_/2-50, f_96544_/2-80,10 );
                guiGraphics.m_280430_(f_96547_,Component.m_237115_("infinityspell.sceen.needExp")
                        .m_7220_(Component.m_237113_(String.valueOf(needExp)).m_130948_(Style.f_131099_.m_178520_(0xFF33FF33))),f_96543_/2-50,f_96544_/2-70,10);
            }else {

                guiGraphics.m_280430_(f_96547_, Component.m_237115_("infinityspell.playerExp")
                        .m_7220_(Component.m_237113_("0").m_130948_(Style.f_131099_.m_178520_(0xFF33FF33))), f_96543_/2-50, f_96544_/2-80,10 );
                guiGraphics.m_280430_(f_96547_,Component.m_237115_("infinityspell.sceen.needExp")
                        .m_7220_(Component.m_237113_(String.valueOf(needExp)).m_130948_(Style.f_131099_.m_178520_(0xFF33FF33))),f_96543_/2-50,f_96544_/2-70,10);
            }





    }


    @Override
    protected void m_181908_() {
        super.m_181908_();

        // A slider value v makes the five slots show indices v+1 to v+5; for example, v=2 shows
        // spells 3 to 7.
        int index = (int) seslider.getValue()+1;


        for (seCheckbox checkbox: seCheckboxList
             ) {
            checkbox.index = index ;
            index = index +1;
        }

        for (seCheckbox checkbox: seCheckboxList
        ) {
            // A missing map entry counts as unticked. This re-syncs each slot with the index it
            // shows after scrolling.
            checkbox.isSelected = booleanMap.get(checkbox.index) !=null && booleanMap.get(checkbox.index);
        }

        // The label shows the remaining scroll steps, max minus value: a max of 3 at value 1 shows
        // 2.
        seslider.component = Component.m_237113_(String.valueOf((int)seslider.getMaxValue()-seslider.getValueInt()));

        // Slot 0 is re-read every tick, so swapping the item updates the list while the screen is
        // open.
        itemStack =  this.m_6262_().m_38853_(0).m_7993_();

        ArrayList<spellHelper.SpellLevel> spellLevels = spellHelper.getItemSpell(itemStack);
        LinkedHashMap<Spell,Integer> levels = new LinkedHashMap<>();

        if (!spellLevels.isEmpty()){
            for (spellHelper.SpellLevel spellLevel : spellLevels
            ) {
                levels.put(spellLevel.spell,spellLevel.level);
            }
        }



            if (!levels.isEmpty()){
                if (levels.size() > 5){

                    // The maximum is the spell count minus five. With 8 spells it is 3, so values
                    // 0 to 3 show spells 1-5 through 4-8.
                    seslider.setMaxValue(levels.size()-5);
                }else {
                    seslider.setMaxValue(0);
                }

                int i = 0 ;

                indexMap.clear();

                for (Spell spell :levels.keySet()
                ) {
                    i = i + 1;

                    indexMap.put(i,spell);
                    spellMap.put(spell,levels.get(spell));

                }
                // ticks past the current item's spells are dropped
                booleanMap.keySet().removeIf(in -> !indexMap.containsKey(in));

                 int Exp = 0;
                 boolean haveChoosen = false;

                for (Integer in : booleanMap.keySet()
                ) {
                    if (booleanMap.get(in)){
                            Spell spell = indexMap.get(in);
                            if (spell != null){

                                // The cost is taken from each ticked spell's current level.
                                // haveChoosen becomes true as soon as any index is ticked.
                                Exp = Exp + spell.expRequiredToUpgrade(levels.get(spell));
                            }
                        haveChoosen = true;
                    }
                }
                // a selected spell already at its max level blocks the upgrade
                for (Integer in : booleanMap.keySet()
                ) {
                    if (booleanMap.get(in) && indexMap.get(in)!=null){
                        // A maxLevel of -1 means no cap, so such spells never clear haveChoosen.
                        if (indexMap.get(in).maxLevel != -1){
                            if (spellMap.get(indexMap.get(in)) >= indexMap.get(in).maxLevel){
                                haveChoosen = false;
                            }
                        }

                    }
                }
                needExp = Exp;

                // The button is enabled only with something ticked and needExp not above f_36079_.
                // A cost of 5 against a value of 5 passes; a cost of 6 does not.
                if (needExp<=player.f_36079_&&haveChoosen){

                    button.canbutton = true ;

                }else {

                    button.canbutton = false;

                }




            }else {
                // With no spells on the item, the scroll range, ticks and cost are reset, so stale
                // ticks don't carry over to the next item.
                seslider.setMaxValue(0);
                indexMap.clear();
                booleanMap.clear();
                button.canbutton = false ;
                needExp = 0;

            }


    }



        @Override
        public void m_94757_(double p_94758_, double p_94759_) {


        for (seCheckbox checkbox: seCheckboxList
             ) {
            // Hover flags are recomputed on every mouse move, so only slots under the pointer show
            // their tooltip.
            checkbox.displaytext = checkbox.m_5953_(p_94758_,p_94759_);
        }
            super.m_94757_(p_94758_, p_94759_);
        }

        @Override
        public boolean m_6348_(double p_94754_, double p_94755_, int p_94756_) {

        // Releasing any mouse button ends a slider drag; seSlider sets canslider again on its next
        // click.
        seslider.canslider = false ;
        return super.m_6348_(p_94754_, p_94755_, p_94756_);
        }

        @Override
        public boolean m_7979_(double p_94761_, double p_94762_, int p_94763_, double p_94764_, double p_94765_) {
        // Drags move the slider only after a click on it has armed canslider. The pointer position
        // is passed to its click handler to set the value.
        if (seslider.canslider){
            seslider.m_5716_(p_94761_,p_94762_);
        }


        return super.m_7979_(p_94761_, p_94762_, p_94763_, p_94764_, p_94765_);
        }


}
