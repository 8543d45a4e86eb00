/*
 * Checks how spell items present themselves, and the mod's creative tab. A spell item's name and
 * tooltip come out as raw language keys with values appended. The tooltip depends only on the
 * spell tags, and a level tag changes the level shown and the experience needed. The tab must list
 * every item from ItemRegister and then spellItemRegister, in that order.
 */
package com.se.infinityspell;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.se.infinityspell.item.item.ItemRegister;
import com.se.infinityspell.item.spellItemRegister;
import com.se.infinityspell.tab.SpellTab;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SpellItemTest {
    @BeforeAll
    static void load() {
        LoadedMod.load();
    }

    /**
     * Collects the tooltip text with a null level and null flag, one string per line.
     */
    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void aSpellItemShowsItsNameAndTooltipAndTheTabListsEveryItem() {
        ItemStack attack = new ItemStack(spellItemRegister.magicAttack.get());
        // The name comes out as the rarity key, the spell item name key and the spell's key in
        // parentheses, joined without spaces.
        assertEquals("infinityspell.outstandinginfinityspell.spell_item.name(infinityspell.spell.magic_attack)",
                attack.m_41720_().m_7626_(attack).getString());
        // outstanding: 300 at level 1
        assertEquals(List.of("lv 1", "infinityspell.needExp300", "infinityspell.spell.magic_attack.desc", "infinityspell.weapon"),
                tooltip(attack));
        // A copy given an unrelated RepairCost tag must show the same tooltip, so only the spell
        // tags count.
        ItemStack renamed = attack.m_41777_();
        renamed.m_41784_().m_128405_("RepairCost", 1);
        assertEquals(tooltip(attack), tooltip(renamed));

        ItemStack thorn = new ItemStack(spellItemRegister.experience_thorn_new.get());
        // A spell_level of 3 overrides the default of 1.
        thorn.m_41784_().m_128405_("spell_level", 3);
        // epic: 350 + 350 * 2 * 0.4 at level 3
        assertEquals(List.of("lv 3", "infinityspell.needExp 630", "infinityspell.spell.experience_thorn_new.desc", "infinityspell.weapon",
                "infinityspell.spell_item_max_level: 10"), tooltip(thorn));

        CreativeModeTab tab = SpellTab.SpellTag.get();
        // Fills the tab's contents before they are read.
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters());
        List<Item> every = Stream.concat(ItemRegister.allItems.stream(), spellItemRegister.allItems.stream())
                .map(RegistryObject::get).map(Item.class::cast).toList();
        // 17 items in all from the two lists.
        assertEquals(17, every.size());
        // The tab must hold exactly these items, in the same order, with ItemRegister items first.
        assertEquals(every, tab.m_261235_().stream().map(ItemStack::m_41720_).toList());
    }
}
