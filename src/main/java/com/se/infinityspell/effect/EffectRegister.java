/*
 * Declares the mod's mob-effect registry: a DeferredRegister in the infinityspell namespace
 * holding five effects, each supplier building a new instance when the registry asks for it. It
 * also holds shared name lists and name-to-effect maps for cooldown and buff effects, which start
 * empty.
 */
package com.se.infinityspell.effect;

import com.se.infinityspell.effect.effects.BloodSuckingEffect;
import com.se.infinityspell.effect.effects.LookBack;
import com.se.infinityspell.effect.effects.elude;
import com.se.infinityspell.effect.effects.erosion;
import com.se.infinityspell.effect.effects.findTheVitals;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EffectRegister {
    /**
     * Static and mutable, so every caller shares one list; it starts empty.
     */
    public static ArrayList<String> cdNameList = new ArrayList<>();/**
     *cd效果的名称储存
     */
    public static ArrayList<String> buffNameList = new ArrayList<>();/**
     *buff效果的名称储存
     */
    public static LinkedHashMap<String, RegistryObject<MobEffect>> cdEffectMap = new LinkedHashMap<>();/**
     *cd效果名+效果实体储存
     */
    public static LinkedHashMap<String, RegistryObject<MobEffect>> buffEffectMap = new LinkedHashMap<>();/**
     *buff效果名+效果实体储存
     */
    public static final DeferredRegister<MobEffect> mobeffect = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "infinityspell");
    /**
     * Registry ids are lowercase with underscores, as registry names require; each field holds a
     * registry handle, not the effect itself.
     */
    public static final RegistryObject<MobEffect> erosion = EffectRegister.mobeffect.register("erosion", () ->new erosion());
    public static final RegistryObject<MobEffect> elude = EffectRegister.mobeffect.register("elude", () ->new elude());
    public static final RegistryObject<MobEffect> findTheVitals = EffectRegister.mobeffect.register("find_the_vitals", () ->new findTheVitals());
    public static final RegistryObject<MobEffect> bloodSuckingEffect = EffectRegister.mobeffect.register("blood_sucking_effect", () ->new BloodSuckingEffect());
    public static final RegistryObject<MobEffect> LookBack = EffectRegister.mobeffect.register("look_back", () ->new LookBack());
}
