/*
 * Ties each event category to one of the static lists in spells; registerSpell adds a spell to the
 * list its category names.
 */
package com.se.infinityspell.spell;

import java.util.List;

public enum spellListEnum {

    livingHurtEvent_1(spells.livingHurtEventList_1),
    livingHurtEvent_2(spells.livingHurtEventList_2),
    livingHurtEvent_3(spells.livingHurtEventList_3),

    livingDamageEventAggressor(spells.livingDamageEventAggressorList),
    livingDeathEvent(spells.livingDeathEventList),


    livingDamageEventWounded(spells.livingDamageEventWoundedList),
    livingDamageEventWounded1(spells.livingDamageEventWoundedList),
    tickEvent(spells.TickEvent);

    /**
     * Keeps the list by reference, so adding through list changes the list held in spells.
     */
    spellListEnum(List list_){
        this.list = list_;
    }
    public List list;
}
