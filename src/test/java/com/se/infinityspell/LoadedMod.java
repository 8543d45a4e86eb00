package com.se.infinityspell;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.Launcher;

/**
 * Loads the mod once per test JVM, as Forge does on a client, with its game folder in a temporary
 * directory; the mod's registers are static, so it can't be loaded twice.
 */
public final class LoadedMod {
    public static final Path GAME_DIR;

    static {
        try {
            // A fresh folder for each JVM, so no config or save from an earlier run is read.
            GAME_DIR = Files.createTempDirectory("infinityspell-game");
            Launcher.load(GAME_DIR, Dist.CLIENT);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Calling this forces the static block to run, once per JVM.
     */
    public static void load() {
    }
}
