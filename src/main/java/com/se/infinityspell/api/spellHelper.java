/*
 * Reads spells stored on item stacks and checks or applies spell cooldown and buff effects on
 * entities. Spells live in the stack's "infinityspell" compound as one int level per spell key,
 * plus a damage entry under SpellItem.infinitySpellDamageTag. getItemSpell turns that compound
 * into SpellLevel pairs, getPlayerAllsSpell gathers them across five equipment slots, and
 * getDamage reads the damage entry. Cooldowns and buffs are mob effects looked up by name in
 * EffectRegister's maps, so the entity passed in must be a LivingEntity.
 */
package com.se.infinityspell.api;

import com.se.infinityspell.effect.EffectRegister;
import com.se.infinityspell.item.SpellItem;
import com.se.infinityspell.spell.Spell;
import com.se.infinityspell.spell.spells;

import java.util.ArrayList;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class spellHelper {
    /**
     * Pairs a spell with its level as read from an item; getPlayerAllsSpell drops pairs whose
     * spell is null.
     */
    public static class SpellLevel{
        public Spell spell;
        public int level;
        public SpellLevel(Spell spell, int level) {
            this.spell = spell;
            this.level = level;
        }
    }
    /**
     * True while the entity has the cooldown effect named cdName, which must be a key of
     * EffectRegister.cdEffectMap.
     */
    public static boolean isSpellCd(Entity entity,String cdName){
        return ((LivingEntity) entity).m_21023_(EffectRegister.cdEffectMap.get(cdName).get());
    }
    /**
     * Applies the cooldown for time ticks at amplifier 0 with the ambient, visible and icon flags
     * all false, and returns whether the effect was added.
     */
    public static boolean addSpellCd(Entity entity,String cdName,int time){
        return ((LivingEntity) entity).m_7292_(new MobEffectInstance(EffectRegister.cdEffectMap.get(cdName).get(),time,0,false,false,false));
    }
    public static void addSpellBuff(Entity entity,String cdBuff,int time){
        ((LivingEntity) entity).m_7292_(new MobEffectInstance(EffectRegister.buffEffectMap.get(cdBuff).get(),time,0,false,false,false));
    }
    public static boolean hasSpellBuff(Entity entity,String registerName){
        return ((LivingEntity) entity).m_21023_(EffectRegister.buffEffectMap.get(registerName).get());
    }
    public static ArrayList<SpellLevel> getItemSpell(ItemStack itemStack){
        ArrayList<SpellLevel> spellLevels = new ArrayList<>();
        // A stack without a tag, or without the "infinityspell" entry, yields an empty list and
        // never null.
        if (itemStack.m_41782_()){
            if (itemStack.m_41783_().m_128423_("infinityspell") != null){
                CompoundTag spell = (CompoundTag) itemStack.m_41783_().m_128423_("infinityspell");
                for (String Key : spell.m_128431_()){
                    // The damage entry shares the compound with the spell keys, so it is skipped
                    // here; for example, {fire:2} plus the damage entry gives one pair at level 2.
                    if (!Key.equals(SpellItem.infinitySpellDamageTag)){
                        spellLevels.add(new SpellLevel(spells.spellMap.get(Key),spell.m_128451_(Key)));}
                }
                return spellLevels;
            }
        }
        return spellLevels;
    }
    public static boolean hasInfinitySpellTag(ItemStack itemStack){
        if (itemStack.m_41782_()){
            if (itemStack.m_41783_().m_128423_("infinityspell") != null){
                return true;
            }
        }
        return false;
    }
    public static ArrayList<SpellLevel> getPlayerAllsSpell(LivingEntity player) {
        ArrayList<SpellLevel> spellLevels = new ArrayList<>();
        // Slots are read in the order main hand, head, chest, feet, legs. A spell on two items
        // appears twice, so level 2 on the sword and level 1 on the helmet gives two entries.
        ArrayList<SpellLevel> itemSpellLevels = spellHelper.getItemSpell(player.m_6844_(EquipmentSlot.MAINHAND));
        if (itemSpellLevels != null) {
            for (SpellLevel spell : itemSpellLevels) {
                if (spell.spell != null) {
                    spellLevels.add(spell);
                }
            }
        }
        itemSpellLevels = spellHelper.getItemSpell(player.m_6844_(EquipmentSlot.HEAD));
        if (itemSpellLevels != null) {
            for (SpellLevel spell : itemSpellLevels) {
                if (spell.spell != null) {
                    spellLevels.add(spell);
                }
            }
        }
        itemSpellLevels = spellHelper.getItemSpell(player.m_6844_(EquipmentSlot.CHEST));
        if (itemSpellLevels != null) {
            for (SpellLevel spell : itemSpellLevels) {
                if (spell.spell != null) {
                    spellLevels.add(spell);
                }
            }
        }
        itemSpellLevels = spellHelper.getItemSpell(player.m_6844_(EquipmentSlot.FEET));
        if (itemSpellLevels != null) {
            for (SpellLevel spell : itemSpellLevels) {
                if (spell.spell != null) {
                    spellLevels.add(spell);
                }
            }
        }
        itemSpellLevels = spellHelper.getItemSpell(player.m_6844_(EquipmentSlot.LEGS));
        if (itemSpellLevels != null) {
            for (SpellLevel spell : itemSpellLevels) {
                if (spell.spell != null) {
                    spellLevels.add(spell);
                }
            }
        }
        return spellLevels;
    }
    public static int getDamage(ItemStack itemStack){
        // Returns the int stored under the damage key inside "infinityspell", or 0 when the stack
        // has no such compound.
        if (spellHelper.hasInfinitySpellTag(itemStack)){
            CompoundTag spellTag = (CompoundTag) itemStack.m_41783_().m_128423_("infinityspell");
            return spellTag.m_128451_(SpellItem.infinitySpellDamageTag);
        }
        return 0;
    }
}
