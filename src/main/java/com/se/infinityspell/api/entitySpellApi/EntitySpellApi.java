/*
 * Stores spells and float values on an entity as plain tag strings. Every spell sits in one tag
 * starting with infinityspell_, which entityAddSpell extends by one segment per call and
 * entityGetAllSpells splits back into a spell-to-level map through the nested parser. Each float
 * value gets its own tag keyed by the caller's name, and the float methods act only on the first
 * tag with that prefix.
 */
package com.se.infinityspell.api.entitySpellApi;

import com.se.infinityspell.spell.Spell;
import com.se.infinityspell.spell.spells;

import java.util.LinkedHashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EntitySpellApi {
    static private class EntitySpell{
        public String spellName;
        public int spellLevel;

        //structure: infinityspell_&spell&spellX&level&3&spell&spellY&level&4
        public EntitySpell(String stringTag){
            // Parses one segment such as fire&level&3 into fire and 3; the 7 is the length of
            // &level&, and a segment without that marker makes substring throw.
            this.spellName = stringTag.substring(0,stringTag.indexOf("&level&"));
            this.spellLevel = Integer.parseInt(stringTag.substring(stringTag.indexOf("&level&") + 7));
        }
    }

    /**
     * Writes tagName_custom_int_tag&value&value, e.g. mana and 2.5 give
     * mana_custom_int_tag&value&2.5; a matching old tag goes to m_20137_ before the new one goes
     * to m_20049_, and a null entity is ignored.
     */
    public static void entityAddCustomFloatTag(LivingEntity entity, String tagName, float value) {
        // to add float tag, it needs tagName and the value
        if (entity != null) {
            for (String tag : entity.m_19880_()) {
                if (tag.startsWith(tagName + "_custom_int_tag")) {
                    //if found, delete the old one than add the new one
                    entity.m_20137_(tag);
                    entity.m_20049_(tagName + "_custom_int_tag&value&" + value);
                    return;
                }
            }
            entity.m_20049_(tagName + "_custom_int_tag&value&" + value);
        }
    }
    public static boolean entityRemovalCustomFloatTag(LivingEntity entity, String tagName){
        //to erase tagName from entity,
        // if havent find tagName return false
        if (entity != null) {
            for (String tag : entity.m_19880_()) {
                if (tag.startsWith(tagName + "_custom_int_tag")) {
                    //if found, delete the tag
                    entity.m_20137_(tag);
                    return true;
                }
            }
        }
        return false;
    }
    public static Float entityGetCustomFloatTag(LivingEntity entity, String tagName){
        //to get tagName from entity,
        // if havent find tagName return null, else return the value storing on tag
        if (entity != null) {
            for (String tag : entity.m_19880_()) {
                if (tag.startsWith(tagName + "_custom_int_tag")) {
                    //if found, return value
                    return Float.valueOf(tag.substring(tag.indexOf("&value&") + 7));
                }
            }
        }
        return null;
    }

    /**
     * Returns the first tag starting with infinityspell_, else the sentinel noSpell, which is also
     * the result for a null entity.
     */
    public static String entityHasSpellS(Entity entity){
        if (entity != null){
            String onlySpellTag = null;
            for (String tag : entity.m_19880_()) {
                if (tag.startsWith("infinityspell_")) {
                    onlySpellTag = tag;
                    break;
                }
            }
            if (onlySpellTag != null){
                return onlySpellTag;
            }
        }
        return "noSpell";
    }

    public static void entityAddSpell(LivingEntity entity, Spell spell, int spellLevel){
        String tag = entityHasSpellS(entity);
        if (tag.equals("noSpell")){
            entity.m_20049_("infinityspell_&spell&" + spell.Stringtag + "&level&" + spellLevel);
        }else{
            entity.m_20137_(tag);
            // For example infinityspell_&spell&fire&level&3 plus ice at level 4 becomes
            // infinityspell_&spell&fire&level&3&spell&ice&level&4; a spell already present gets a
            // second segment.
            entity.m_20049_(tag + "&spell&" + spell.Stringtag + "&level&" + spellLevel);
        }
    }


    public static LinkedHashMap<Spell,Integer> entityGetAllSpells(LivingEntity entity){
        String allTags = entityHasSpellS(entity);
        LinkedHashMap<Spell,Integer> linkedHashMap = new LinkedHashMap<>();
        if (!allTags.equals("noSpell")){
            // The split yields infinityspell_ first, which is skipped, then one name&level segment
            // per spell; a repeated name overwrites the earlier level but keeps its first position
            // in the map.
            for (String stringTag : entityHasSpellS(entity).split("&spell&")){
                if (!stringTag.equals("infinityspell_")){
                    EntitySpell entitySpell = new EntitySpell(stringTag);
                    linkedHashMap.put(spells.spellMap.get(entitySpell.spellName), entitySpell.spellLevel);
                }
            }
        }
        return linkedHashMap;
    }
}
