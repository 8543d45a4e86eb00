/*
 * Passes Forge living-entity events (hurt, damage, death and each tick) to spells. Each handler
 * collects one entity's spells through getAllSpells and keeps those listed in the matching list in
 * spells. It casts each kept spell's eventinterface to that event's interface and calls execute
 * with the spell's level, cdName and buffName. The handlers keep no state between events. Within
 * one hurt event, every spell shares a single DamageSource map. livingDamage also adds each hit to
 * the Sword of Judgment float tag of the entity hurt.
 */
package com.se.infinityspell.event.spell;

import com.se.infinityspell.api.DamageSourceApi;
import com.se.infinityspell.api.entitySpellApi.EntitySpellApi;
import com.se.infinityspell.api.eventInterface.LivingEntityDamageEventInterface;
import com.se.infinityspell.api.eventInterface.LivingEntityDeathEventInterface;
import com.se.infinityspell.api.eventInterface.LivingEntityHurtEventInterface;
import com.se.infinityspell.api.eventInterface.TickEventIntrtface;
import com.se.infinityspell.api.spellHelper;
import com.se.infinityspell.item.spellItemRegister;
import com.se.infinityspell.spell.Spell;
import com.se.infinityspell.spell.spells;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Runs on the Forge event bus and hands each event to the spells, from spells' event lists, that
 * the entities taking part hold on their gear or in their tags.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class spellEvent {
    /**
     * Gear spells first, then tag spells; a spell held twice is listed, and so acts, twice.
     */
    private static ArrayList<spellHelper.SpellLevel> getAllSpells(LivingEntity entity) {
        // The list from the gear is the one the tag spells are appended to and the one returned,
        // so gear spells keep their places at the front.
        ArrayList<spellHelper.SpellLevel> spellLevels = spellHelper.getPlayerAllsSpell(entity);
        // The map pairs each spell with its level, and the pairs are appended in the map's own
        // iteration order.
        EntitySpellApi.entityGetAllSpells(entity).forEach((spell, level) -> {
            // A tag naming an unknown spell gives a null key.
            if (spell != null) {
                spellLevels.add(new spellHelper.SpellLevel(spell, level));
            }
        });
        return spellLevels;
    }

    @SubscribeEvent
    public static void livingHurt(LivingHurtEvent event) {
        // Only a source whose m_7639_ entity is living runs any spell; if it gives nothing living,
        // the hurt event passes through untouched.
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            ArrayList<spellHelper.SpellLevel> spellLevels = getAllSpells(attacker);
            // One map is made per event and handed to every spell that runs, so the spells of one
            // hit share what they put in it, and the next hit starts with an empty map.
            HashMap<DamageSource, DamageSourceApi> damageSourceApiHashMap = new HashMap<>();
            // Lists run in the order 1, 2, 3, and each list walks the attacker's spells in
            // getAllSpells order. Every spell in list 1 therefore acts before any spell in list 2,
            // and a spell found in two lists acts once for each.
            for (List<Spell> list : List.of(spells.livingHurtEventList_1, spells.livingHurtEventList_2, spells.livingHurtEventList_3)) {
                for (spellHelper.SpellLevel spellLevel : spellLevels) {
                    // The cast below needs every spell in these three lists to carry a
                    // LivingEntityHurtEventInterface; any other eventinterface would throw here.
                    if (list.contains(spellLevel.spell)) {
                        // Every spell reads the second entity as the attacker and the third as the
                        // entity hurt.
                        ((LivingEntityHurtEventInterface) spellLevel.spell.eventinterface).execute(event, attacker, event.getEntity(), spellLevel.level, damageSourceApiHashMap, attacker.m_9236_(), spellLevel.spell.cdName, spellLevel.spell.buffName);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void livingDamage(LivingDamageEvent event) {
        // The hurt entity is the one target for both groups of spells below.
        LivingEntity hurtEntity = event.getEntity();
        // The attacker's spells, then the hurt entity's; all of them are given the hurt entity.
        if (event.getSource().m_7639_() instanceof LivingEntity attacker) {
            // The attacker's spells from the aggressor list act first, and only when the source
            // gives a living entity.
            for (spellHelper.SpellLevel spellLevel : getAllSpells(attacker)) {
                if (spells.livingDamageEventAggressorList.contains(spellLevel.spell)) {
                    ((LivingEntityDamageEventInterface) spellLevel.spell.eventinterface).execute(event, hurtEntity, spellLevel.level, spellLevel.spell.cdName, spellLevel.spell.buffName);
                }
            }
        }
        // The hurt entity's own spells from the wounded list run whether or not there is a living
        // attacker.
        for (spellHelper.SpellLevel spellLevel : getAllSpells(hurtEntity)) {
            if (spells.livingDamageEventWoundedList.contains(spellLevel.spell)) {
                ((LivingEntityDamageEventInterface) spellLevel.spell.eventinterface).execute(event, hurtEntity, spellLevel.level, spellLevel.spell.cdName, spellLevel.spell.buffName);
            }
        }
        // A hanging Sword of Judgment gathers the damage its target takes.
        Float value = EntitySpellApi.entityGetCustomFloatTag(hurtEntity, spellItemRegister.SwordOfJudgmentFloatTag);
        // The total is only raised while the tag already exists; a null result means no sword
        // hangs over this entity, and nothing is written. The amount is read after every spell
        // above has had the event, so changes they make to it are what gets counted. For example,
        // a tag at 4.0 and a hit of 6.0 store 10.0.
        if (value != null) {
            EntitySpellApi.entityAddCustomFloatTag(hurtEntity, spellItemRegister.SwordOfJudgmentFloatTag, value + event.getAmount());
        }
    }

    @SubscribeEvent
    public static void livingDeath(LivingDeathEvent event) {
        // Only the killer's spells run; the dead entity's own spells get nothing from this event.
        if (event.getSource().m_7639_() instanceof LivingEntity killer) {
            for (spellHelper.SpellLevel spellLevel : getAllSpells(killer)) {
                if (spells.livingDeathEventList.contains(spellLevel.spell)) {
                    ((LivingEntityDeathEventInterface) spellLevel.spell.eventinterface).execute(event, killer, spellLevel.level, spellLevel.spell.cdName, spellLevel.spell.buffName);
                }
            }
        }
    }

    @SubscribeEvent
    public static void livingTick(LivingEvent.LivingTickEvent event) {
        // Runs for every living entity on every tick, so getAllSpells is rebuilt each time.
        for (spellHelper.SpellLevel spellLevel : getAllSpells(event.getEntity())) {
            // Unlike the other handlers, this one checks the interface type first: a spell in
            // TickEvent without a TickEventIntrtface is skipped rather than failing. It is passed
            // the Spell itself instead of cdName and buffName.
            if (spells.TickEvent.contains(spellLevel.spell) && spellLevel.spell.eventinterface instanceof TickEventIntrtface tickEvent) {
                tickEvent.execute(event, spellLevel.spell, spellLevel.level);
            }
        }
    }
}
