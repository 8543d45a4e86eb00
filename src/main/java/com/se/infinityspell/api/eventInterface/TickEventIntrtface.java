/*
 * Tick hook given the raw event, the Spell and its level.
 */
package com.se.infinityspell.api.eventInterface;

import com.se.infinityspell.spell.Spell;

import net.minecraftforge.eventbus.api.Event;

public interface TickEventIntrtface{
    void execute(Event event, Spell spell, int spellLevel);
}
