/*
 * Holds the mod's per-rarity experience settings. A static block defines one integer base value
 * and one double multiplier for each of four rarities, all in a single config section. onLoad
 * copies the loaded values into the matching SpellRarity fields whenever a ModConfigEvent arrives.
 * Code that reads SpellRarity.exp or expMu sees config values only after that event has fired.
 */
package com.se.infinityspell.config;

import com.se.infinityspell.item.SpellRarity;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

//all config
@Mod.EventBusSubscriber(modid = "infinityspell", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * The built spec; the eight value handles below belong to it and are read through get once the
     * config is loaded.
     */
    public static ForgeConfigSpec config;
    public static ForgeConfigSpec.IntValue normalB;
    public static ForgeConfigSpec.DoubleValue normalM;
    public static ForgeConfigSpec.IntValue outstandingB;
    public static ForgeConfigSpec.DoubleValue outstandingM;
    public static ForgeConfigSpec.IntValue epicB;
    public static ForgeConfigSpec.DoubleValue epicM;
    public static ForgeConfigSpec.IntValue legendB;
    public static ForgeConfigSpec.DoubleValue legendM;
    static{
        ForgeConfigSpec.Builder config_builder = new ForgeConfigSpec.Builder();
        //The required Experience is spellLevel * Experience multiplier * Basic experience value
        config_builder.push("The required Experience is spellLevel * Experience multiplier * Basic experience value");
        // Each comment call labels the define that follows it. Base values accept 0 to
        // Integer.MAX_VALUE and multipliers accept 0 to Double.MAX_VALUE, so negatives fall
        // outside the allowed range.
        config_builder.comment("normal");
        // Worked example with the normal defaults and the formula in the section title: a level 5
        // spell needs 5 × 0.2 × 200 = 200 experience.
        normalB = config_builder.defineInRange("Normal Basic experience value",200,0,Integer.MAX_VALUE);
        normalM = config_builder.defineInRange("Normal Experience multiplier",0.2,0D,Double.MAX_VALUE);
        config_builder.comment("outstanding");
        outstandingB = config_builder.defineInRange("Outstanding Basic experience value",300,0,Integer.MAX_VALUE);
        outstandingM = config_builder.defineInRange("Outstanding Experience multiplier",0.3,0D,Double.MAX_VALUE);
        config_builder.comment("epic");
        epicB = config_builder.defineInRange("Epic Basic experience value",350,0,Integer.MAX_VALUE);
        epicM = config_builder.defineInRange("Epic Experience multiplier",0.4,0D,Double.MAX_VALUE);
        config_builder.comment("legend");
        legendB = config_builder.defineInRange("Legend Basic experience value",450,0,Integer.MAX_VALUE);
        legendM = config_builder.defineInRange("Legend Experience multiplier",0.5,0D,Double.MAX_VALUE);
        // pop closes the section opened by push, so every define above sits under that one
        // heading.
        config_builder.pop();
        config = config_builder.build();
    }
    @SubscribeEvent
    static void onLoad(ModConfigEvent event) {
        SpellRarity.normal.exp = normalB.get();
        SpellRarity.normal.expMu = normalM.get();
        SpellRarity.outstanding.exp = outstandingB.get();
        SpellRarity.outstanding.expMu = outstandingM.get();
        SpellRarity.epic.exp = epicB.get();
        SpellRarity.epic.expMu = epicM.get();
        SpellRarity.legend.exp = legendB.get();
        SpellRarity.legend.expMu = legendM.get();
    }
}
