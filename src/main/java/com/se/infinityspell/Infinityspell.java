/*
 * Entry class the mod loader builds for the mod id infinityspell. Its constructor registers the
 * common config and hooks nine deferred registers onto the mod event bus. As a result, effects,
 * spell items, items, block entity types, blocks, menus, entity types, particles and the creative
 * tab are created when the loader fires its registry events.
 */
package com.se.infinityspell;

import com.se.infinityspell.BlockEntity.BlockEntityTypeRegister;
import com.se.infinityspell.block.blockRegister;
import com.se.infinityspell.config.Config;
import com.se.infinityspell.effect.EffectRegister;
import com.se.infinityspell.entity.EntityTypeRegister;
import com.se.infinityspell.gui.menuRegister;
import com.se.infinityspell.item.item.ItemRegister;
import com.se.infinityspell.item.spellItemRegister;
import com.se.infinityspell.particle.ParticleTypeRegister;
import com.se.infinityspell.tab.SpellTab;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Infinityspell.MODID)
public class Infinityspell
{
    /**
     * MODID is the namespace passed to the registers such as BlockEntityTypeRegister, so changing
     * it changes the registry ids built from it.
     */
    public static final String MODID = "infinityspell";
    public static final String VERSION = "1.0";

    public Infinityspell()
    {
        // Config is registered as COMMON, so it is loaded on both the client and the server.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON,Config.config);
        EffectRegister.mobeffect.register(FMLJavaModLoadingContext.get().getModEventBus());
        spellItemRegister.spellItem.register(FMLJavaModLoadingContext.get().getModEventBus());
        ItemRegister.ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        BlockEntityTypeRegister.ENTITY_TYPE.register(FMLJavaModLoadingContext.get().getModEventBus());
        blockRegister.BLOCK.register(FMLJavaModLoadingContext.get().getModEventBus());
        menuRegister.MENU.register(FMLJavaModLoadingContext.get().getModEventBus());
        EntityTypeRegister.ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        ParticleTypeRegister.PARTICLE.register(FMLJavaModLoadingContext.get().getModEventBus());
        SpellTab.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

}
