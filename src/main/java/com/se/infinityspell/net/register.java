/*
 * The register class subscribes to common setup on the mod event bus and registers both packet
 * handlers. UpNetwork goes first, so it takes id 0 and RemovalNetwork takes id 1 from the shared
 * counter.
 */
package com.se.infinityspell.net;

import com.se.infinityspell.net.netWork.RemovalNetwork;
import com.se.infinityspell.net.netWork.UpNetwork;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class register {
    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        UpNetwork.registerMessage();
        RemovalNetwork.registerMessage();
    }
}
