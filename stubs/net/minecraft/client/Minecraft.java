// Stand-in for the host (Minecraft): the client, holding its level, particle engine, font, player and screen.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.Nullable;

public class Minecraft {
    private static Minecraft instance;
    public final Font f_91062_ = new Font();
    public final ClientLevel f_91073_ = new ClientLevel();
    public final ParticleEngine f_91061_ = new ParticleEngine(f_91073_);
    /** Single player: the client's player is the server's own. */
    public ServerPlayer f_91074_;
    @Nullable
    public Screen f_91080_;

    public static Minecraft m_91087_() {
        // The client is built on first call here, while Minecraft's own never builds one.
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    /** Opens the screen at the size of an 854 by 480 window at GUI scale 2. */
    public void m_91152_(@Nullable Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            screen.m_6575_(this, 427, 240);
        }
    }
}
