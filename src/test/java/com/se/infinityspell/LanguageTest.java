/*
 * Fills a Chinese and an English map from the spell language tables and checks their sizes and a
 * few entries. Each spell adds a name key and a desc key under infinityspell.spell.
 */
package com.se.infinityspell;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.se.infinityspell.spell.spells;

import java.util.HashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The language table. */
class LanguageTest {
    @BeforeAll
    static void load() {
        LoadedMod.load();
    }

    @Test
    void eachSpellGivesItsNameAndDescriptionKeysWithTheirTexts() {
        HashMap<String, String> zh = new HashMap<>();
        HashMap<String, String> en = new HashMap<>();

        spells.spellLangMap_ZHCN(zh);
        spells.spellLangMap_ENUS(en);

        // 20 entries is 10 spells times 2 keys, matching the 10 spells LoadTest finds in spellMap.
        assertEquals(20, zh.size());
        assertEquals(20, en.size());
        assertEquals("注魔攻击", zh.get("infinityspell.spell.magic_attack"));
        assertEquals("Magic Attack", en.get("infinityspell.spell.magic_attack"));
        assertEquals("受到伤害时减少[魔咒等级]*0.5", zh.get("infinityspell.spell.magic_buffer.desc"));
        // A spell with no description gets this stock English text under its desc key.
        assertEquals("This spell is not described", en.get("infinityspell.spell.bash.desc"));
    }
}
