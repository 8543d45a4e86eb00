/*
 * Single-method test deciding whether a given item stack may carry a spell.
 */
package com.se.infinityspell.api.canHasSpellItem;

import net.minecraft.world.item.ItemStack;

public interface canHasSpellItem {
    boolean canSpell(ItemStack item);
}
