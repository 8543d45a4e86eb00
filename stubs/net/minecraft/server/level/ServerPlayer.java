// Stand-in for the host (Minecraft): the single player's player on the server; opening a menu also opens,
// as the integrated client does, the screen bound to that menu's type on that same menu.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

import org.jetbrains.annotations.Nullable;

public class ServerPlayer extends Player {
    private int containerCounter;

    public ServerPlayer(ServerLevel level) {
        super(level);
        Minecraft.m_91087_().f_91074_ = this;
    }

    @Override
    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        if (f_36096_ != null) {
            m_6915_();
        }
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.m_7208_(containerCounter, m_150109_(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        f_36096_ = menu;
        // Opens the screen in place; Minecraft instead sends the client an open-screen packet.
        MenuScreens.open(menu, m_150109_(), provider.m_5446_());
        return OptionalInt.of(containerCounter);
    }

    public void m_6915_() {
        f_36096_.m_6877_(this);
        f_36096_ = null;
        Minecraft.m_91087_().m_91152_(null);
    }
}
