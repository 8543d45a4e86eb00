/*
 * Keeps the global spell registry: registerSpell stores a spell by tag in spellMap, which keeps
 * insertion order, and appends it to spellList and to the list its category points at. The two
 * lang methods turn spellList into name and description translation entries.
 */
package com.se.infinityspell.spell;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class spells {
    public static LinkedHashMap<String, Spell> spellMap = new LinkedHashMap<>();
    public static List<Spell> spellList = new ArrayList<>();
    public static List<Spell> livingHurtEventList_1 = new ArrayList<>();
    public static List<Spell> livingHurtEventList_2 = new ArrayList<>();
    public static List<Spell> livingHurtEventList_3 = new ArrayList<>();
    public static List<Spell> livingDamageEventAggressorList = new ArrayList<>();
    public static List<Spell> livingDeathEventList = new ArrayList<>();
    public static List<Spell> livingDamageEventWoundedList = new ArrayList<>();
    public static List<Spell> livingDamageEventWoundedList1 = new ArrayList<>();
    public static List<Spell> TickEvent = new ArrayList<>();

    public static Spell registerSpell(Spell s) {
        // Registering a tag twice replaces the map entry but leaves two copies in spellList and in
        // the category list.
        spellMap.put(s.Stringtag, s);
        spellList.add(s);
        s.spellListEnum.list.add(s);
        return spellMap.get(s.Stringtag);
    }

    public static void spellLangMap_ZHCN(HashMap<String,String> hashMap){
        for (Spell i:spellList){
            // Keys are the components' resolved strings, written name then description for each
            // spell; the ENUS method below does the same with the en_us texts.
            hashMap.put(i.name.getString(),i.zh_cn_name);
            hashMap.put(i.description.getString(),i.zh_cn_description);
        }
    }
    public static void spellLangMap_ENUS(HashMap<String,String> hashMap){
        for (Spell i:spellList){
            hashMap.put(i.name.getString(),i.en_us_name);
            hashMap.put(i.description.getString(),i.en_us_description);
        }
    }
}
