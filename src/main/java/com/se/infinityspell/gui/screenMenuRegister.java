/*
 * Binds each of the three menu types from menuRegister to the constructor of its screen during
 * client setup, on the client side only. The bindings run inside enqueueWork, which Forge runs on
 * the main thread after the parallel setup work. By then the deferred menu registrations exist, so
 * get() on their RegistryObjects resolves.
 */
package com.se.infinityspell.gui;

import com.se.infinityspell.gui.screen.SpellAttachmentTableScreen;
import com.se.infinityspell.gui.screen.SpellRemovalTableScreen;
import com.se.infinityspell.gui.screen.SpellUpgradeTableScreen;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class screenMenuRegister {
    @SubscribeEvent
    public static void clientLoad(FMLClientSetupEvent event){
        event.enqueueWork(() -> {
            MenuScreens.m_96206_(menuRegister.SpellAttachmentTablemenu.get(), (menu, inventory, title) -> new SpellAttachmentTableScreen(menu, inventory, title));
            MenuScreens.m_96206_(menuRegister.SpellUpgradeTablemenu.get(), (menu, inventory, title) -> new SpellUpgradeTableScreen(menu, inventory, title));
            MenuScreens.m_96206_(menuRegister.SpellRemovalTableMenu.get(), (menu, inventory, title) -> new SpellRemovalTableScreen(menu, inventory, title));
        });
    }
}
