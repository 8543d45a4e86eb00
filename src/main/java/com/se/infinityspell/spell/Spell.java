/*
 * Describes one spell: a translatable name styled by its rarity, a description key, cooldown and
 * buff names derived from its tag, the category deciding which spells list holds it, per-language
 * texts and its upgrade cost. Every shorter constructor forwards to the twelve-argument one,
 * passing -1 for missing exp values and fixed placeholder texts for missing languages.
 * expRequiredToUpgrade turns the stored or rarity values into a cost that grows linearly with
 * level.
 */
package com.se.infinityspell.spell;

import com.se.infinityspell.api.canHasSpellItem.canHasSpellItemEnum;
import com.se.infinityspell.api.eventInterface.EventInterface;
import com.se.infinityspell.item.SpellRarity;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

public class Spell {
    public final MutableComponent name;
    /**
     * Raw spell tag; it keys spellMap in spells and builds the translation keys and the _cd and
     * _buff names.
     */
    public String Stringtag;
    public int maxLevel = -1;
    /**
     * registerSpell adds the spell to this constant's list, so this decides which event list the
     * spell sits in.
     */
    public spellListEnum spellListEnum;
    public canHasSpellItemEnum canHasSpellItemEnum;
    public SpellRarity level;
    public EventInterface eventinterface;
    public final MutableComponent description;
    public String cdName;
    public String buffName;
    public String zh_cn_name;
    public String zh_cn_description;
    public String en_us_name;
    public String en_us_description;
    /**
     * A negative value, as passed by each constructor that omits it, makes expRequiredToUpgrade
     * use the rarity's exp; 0 stays a real cost of 0.
     */
    public int requiredExp;
    /**
     * Negative means the rarity's expMu is used instead; 0 makes every level cost the base exp.
     */
    public double expMultiple;
    public Spell(String name,
                 SpellRarity level,
                 int maxLevel,
                 EventInterface eventinterface,
                 spellListEnum spellListEnum_,
                 canHasSpellItemEnum  canHasSpellItemEnum_,
                 String zhNAME,
                 String zhDESC,
                 String enNAME,
                 String enDESC){
        // Falls back to the rarity's exp and multiplier when none are given: -1 reads them at each
        // upgrade, so a config reload reaches the cost.
        this(name, level, maxLevel, eventinterface, spellListEnum_, canHasSpellItemEnum_,-1,-1,zhNAME,  zhDESC,  enNAME,  enDESC);
    }

    /**
     * Uses placeholder zh_cn and en_us texts and rarity-derived exp values.
     */
    public Spell(String name,
                 SpellRarity level,
                 int maxLevel,
                 EventInterface eventinterface,
                 spellListEnum spellListEnum_,
                 canHasSpellItemEnum  canHasSpellItemEnum_
    ){
        this(name, level, maxLevel, eventinterface, spellListEnum_, canHasSpellItemEnum_,-1,-1,"此魔咒未命名","此魔咒未声明描述","This spell is unnamed","This spell is not described");
    }
    /**
     * Only the base exp is fixed here; the multiplier still comes from the rarity.
     */
    public Spell(String name,
                 SpellRarity level,
                 int maxLevel,
                 EventInterface eventinterface,
                 spellListEnum spellListEnum_,
                 canHasSpellItemEnum  canHasSpellItemEnum_,
                 int requiredExp
    ){
        this(name, level, maxLevel, eventinterface, spellListEnum_, canHasSpellItemEnum_,requiredExp,-1,"此魔咒未命名","此魔咒未声明描述","This spell is unnamed","This spell is not described");
    }
    public Spell(String name,
                 SpellRarity level,
                 int maxLevel,
                 EventInterface eventinterface,
                 spellListEnum spellListEnum_,
                 canHasSpellItemEnum  canHasSpellItemEnum_,
                 int requiredExp,
                 double expMultiple
    ){
        this(name, level, maxLevel, eventinterface, spellListEnum_, canHasSpellItemEnum_,requiredExp,expMultiple,"此魔咒未命名","此魔咒未声明描述","This spell is unnamed","This spell is not described");
    }

    /**
     * Takes Chinese texts only; the en_us pair gets the English placeholders.
     */
    public Spell(String name,
                 SpellRarity level,
                 int maxLevel,
                 EventInterface eventinterface,
                 spellListEnum spellListEnum_,
                 canHasSpellItemEnum  canHasSpellItemEnum_,
                 int requiredExp,
                 String zhNAME,
                 String zhDESC
    ){
        this(name, level, maxLevel, eventinterface, spellListEnum_, canHasSpellItemEnum_,requiredExp,-1,zhNAME,  zhDESC,"This spell is unnamed","This spell is not described");
    }

    public Spell(String name,
                 SpellRarity level,
                 int maxLevel,
                 EventInterface eventinterface,
                 spellListEnum spellListEnum_,
                 canHasSpellItemEnum  canHasSpellItemEnum_,
                 int requiredExp,
                 double expMultiple,
                 String zhNAME,
                 String zhDESC
    ){
        this(name, level, maxLevel, eventinterface, spellListEnum_, canHasSpellItemEnum_,requiredExp,expMultiple,zhNAME,  zhDESC,"This spell is unnamed","This spell is not described");
    }
    public Spell(String name,
                 SpellRarity level,
                 int maxLevel,
                 EventInterface eventinterface,
                 spellListEnum spellListEnum_,
                 canHasSpellItemEnum  canHasSpellItemEnum_,
                 String zhNAME,
                 String zhDESC
    ){
        this(name, level, maxLevel, eventinterface, spellListEnum_, canHasSpellItemEnum_,-1,-1,zhNAME,  zhDESC,"This spell is unnamed","This spell is not described");
    }
    public Spell(String name,
                 SpellRarity level,
                 int maxLevel,
                 EventInterface eventinterface,
                 spellListEnum spellListEnum_,
                 canHasSpellItemEnum  canHasSpellItemEnum_,
                 int requiredExp,
                 double expMultiple,
                 String zhNAME,
                 String zhDESC,
                 String enNAME,
                 String enDESC
    ) {
        // Builds the key infinityspell.spell.<name>, so tag "fire" gives infinityspell.spell.fire,
        // drawn in the rarity's style; level must be non-null at this point.
        this.name = Component.m_237115_("infinityspell.spell." + name).m_6270_(level.style);
        this.level = level;
        this.maxLevel = maxLevel;
        this.requiredExp = requiredExp;
        this.expMultiple = expMultiple;
        this.eventinterface = eventinterface;
        this.Stringtag = name;
        // With tag "fire", cdName is "fire_cd" and buffName is "fire_buff".
        this.cdName = Stringtag +"_cd";
        this.buffName = Stringtag +"_buff";
        this.spellListEnum = spellListEnum_;
        this.canHasSpellItemEnum = canHasSpellItemEnum_;


        // The description key is the name key plus .desc and, unlike the name, gets no rarity
        // style.
        this.description = Component.m_237115_("infinityspell.spell." + name + ".desc");


        this.zh_cn_name = zhNAME;
        this.zh_cn_description = zhDESC;
        this.en_us_name = enNAME;
        this.en_us_description = enDESC;
    }

    /**
     * Get the experience required to level up from the given level
     */
    public int expRequiredToUpgrade(int level) {
        // Picks the base: requiredExp if non-negative, otherwise the rarity's exp, read at this
        // call rather than at construction.
        int exp = requiredExp < 0 ? this.level.exp : requiredExp;
        // Cost is base * (1 + (level - 1) * multiplier), truncated toward zero: base 100 with
        // multiplier 0.5 gives 100 at level 1 and 200 at level 3; with 0.33 level 2 gives 133.
        // Level 0 yields less than the base, and a result past int range becomes Integer.MAX_VALUE
        // through the double-to-int cast.
        return (int)(exp + exp * (double)(level - 1) * (expMultiple < 0 ? this.level.expMu : expMultiple));

    }
}
