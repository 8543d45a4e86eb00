/*
 * Checks that the common config file drives the experience numbers of each SpellRarity and,
 * through them, the cost spells report from expRequiredToUpgrade. Each test writes part of the
 * toml, reloads the configs through Launcher and reads the rarity fields. After each test the file
 * is deleted and the configs are reloaded, so every test starts from the defaults.
 */
package com.se.infinityspell;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.se.infinityspell.item.SpellRarity;
import com.se.infinityspell.spell.Spell;
import com.se.infinityspell.spell.spells;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.fml.Launcher;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConfigTest {
    private static final Path FILE = LoadedMod.GAME_DIR.resolve("config/infinityspell-common.toml");
    /**
     * The quoted table header; the keys written after it belong to that section of the toml.
     */
    private static final String SECTION = "[\"The required Experience is spellLevel * Experience multiplier * Basic experience value\"]\n";

    @BeforeAll
    static void load() {
        LoadedMod.load();
    }

    /** Puts the defaults back for the other tests: a missing file is written with them. */
    @AfterEach
    void restoreDefaults() throws IOException {
        Files.delete(FILE);
        Launcher.loadConfigs();
    }

    @Test
    void loadingWritesTheDefaultsAndReloadingBringsNewValuesToTheUpgradeCost() throws IOException {
        // Before any change, the default for normal is 200.
        assertEquals(200, SpellRarity.normal.exp);
        // magic_armor is outstanding: 300 + 300 * (2 - 1) * 0.3
        assertEquals(390, spells.spellMap.get("magic_armor").expRequiredToUpgrade(2));
        // Only the two outstanding keys are written; everything else in the file is left out.
        Files.writeString(FILE, SECTION + "\"Outstanding Basic experience value\" = 100\n\"Outstanding Experience multiplier\" = 1.5\n");

        Launcher.loadConfigs();

        assertEquals(100, SpellRarity.outstanding.exp);
        assertEquals(1.5, SpellRarity.outstanding.expMu);
        // The same call now gives 100 + 100 * (2 - 1) * 1.5 = 250.
        assertEquals(250, spells.spellMap.get("magic_armor").expRequiredToUpgrade(2));
        // a spell given its own numbers keeps them: 100 + 100 * (3 - 1) * 0.5
        assertEquals(200, new Spell("own_cost", SpellRarity.normal, -1, null, null, null, 100, 0.5).expRequiredToUpgrade(3));
    }

    @Test
    void aValueOutOfRangeFallsBackToItsDefault() throws IOException {
        // -5 is out of range for the base value, while 2.0 for the multiplier is in range.
        Files.writeString(FILE, SECTION + "\"Epic Basic experience value\" = -5\n\"Epic Experience multiplier\" = 2.0\n");

        Launcher.loadConfigs();

        // The rejected -5 gives way to the epic default, 350.
        assertEquals(350, SpellRarity.epic.exp);
        // The valid multiplier is kept even though the value beside it was rejected.
        assertEquals(2.0, SpellRarity.epic.expMu);
    }
}
