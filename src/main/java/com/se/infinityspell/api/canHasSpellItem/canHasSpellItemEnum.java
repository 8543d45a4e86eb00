/*
 * Four fixed item filters, each pairing an instanceof test on the value of m_41720_ with a
 * description component built from a key under the infinityspell prefix.
 */
package com.se.infinityspell.api.canHasSpellItem;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.SwordItem;

public enum canHasSpellItemEnum{
    sword((item -> item.m_41720_() instanceof SwordItem),"sword"),
    /**
     * Accepts armor, swords, bows and axes; a stack passes if any one of the four checks matches.
     */
    swordAndArmor((item -> item.m_41720_() instanceof ArmorItem || item.m_41720_() instanceof SwordItem || item.m_41720_() instanceof BowItem || item.m_41720_() instanceof AxeItem),"weapon_and_armor"),
    armor((item -> item.m_41720_() instanceof ArmorItem),"armor"),
    weapon((item -> item.m_41720_() instanceof SwordItem || item.m_41720_() instanceof BowItem || item.m_41720_() instanceof AxeItem),"weapon");

    public canHasSpellItem canHasSpellItem;
    public MutableComponent description;
    private canHasSpellItemEnum(canHasSpellItem canHasSpellItem, String description){
        this.canHasSpellItem = canHasSpellItem;
        // The key is the prefix plus the given string, so swordAndArmor gets
        // infinityspell.weapon_and_armor rather than its constant name.
        this.description = Component.m_237115_("infinityspell." + description);
    }

}
