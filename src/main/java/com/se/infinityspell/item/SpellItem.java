/*
 * SpellItem is an item that stands for one spell. Building it records it in
 * spellItemRegister.spellItemMap under that spell, so code that only holds a Spell can find its
 * item. The display name and tooltip are built from the spell's level field, name, description,
 * upgrade cost and maxLevel. The spell's level number is read from the stack's "spell_level" tag.
 */
package com.se.infinityspell.item;

import com.se.infinityspell.spell.Spell;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class SpellItem extends Item {
    public Spell spell;
    public static String infinitySpellDamageTag = "infinityspell.damage";

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return super.m_6164_(stack);
    }

    public SpellItem(Spell spell) {
        super(new Properties());
        this.spell = spell;
        // Registering here, inside the constructor, is what lets the removal handler turn a spell
        // key into a stack of this item.
        spellItemRegister.spellItemMap.put(this.spell, this);
    }

    @Override
    public Component m_7626_(ItemStack stack) {
        // The name is the level's gameName, then the translated item name, then the spell name in
        // brackets: for a spell named Fire, that gives gameName + item name + "(Fire)".
        MutableComponent s = this.spell.level.gameName.m_6881_();
        s.m_7220_(Component.m_237115_("infinityspell.spell_item.name"));
        s.m_7220_(Component.m_237113_("("));
        s.m_7220_(this.spell.name);
        s.m_7220_(Component.m_237113_(")"));
        return s;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);


        // A stored non-zero spell_level shows that level and its upgrade cost, while a stored 0
        // shows neither line. A stack with no tag or no key is shown as level 1, with the cost for
        // level 1.
        if (stack.m_41782_() && stack.m_41783_().m_128441_("spell_level")) {
            if (stack.m_41783_().m_128451_("spell_level") != 0) {
                tooltip.add(Component.m_237113_("lv " + stack.m_41783_().m_128451_("spell_level")));
                tooltip.add(Component.m_237115_("infinityspell.needExp").m_7220_(Component.m_237113_(" " + this.spell.expRequiredToUpgrade(stack.m_41783_().m_128451_("spell_level")))));
            }
        } else {
            tooltip.add(Component.m_237113_("lv 1"));
            tooltip.add(Component.m_237115_("infinityspell.needExp").m_7220_(Component.m_237113_(String.valueOf(this.spell.expRequiredToUpgrade(1)))));
        }
        tooltip.add(this.spell.description.m_6270_(this.spell.level.style));
        tooltip.add(this.spell.canHasSpellItemEnum.description);

        // A maxLevel of -1 means the spell has no cap, so no max-level line is shown.
        if (this.spell.maxLevel != -1) {
            tooltip.add(Component.m_237115_("infinityspell.spell_item_max_level").m_7220_(Component.m_237113_(": " + this.spell.maxLevel)));
        }
    }
}
