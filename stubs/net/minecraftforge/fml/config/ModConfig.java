// Stand-in for the host (Forge): a registered config; reading its file posts Loading, then Reloading.
package net.minecraftforge.fml.config;

import java.nio.file.Path;
import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModConfig {
    public enum Type {
        COMMON,
        CLIENT,
        SERVER
    }

    private final ForgeConfigSpec spec;
    private final String fileName;
    private boolean loaded;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.spec = spec;
        this.fileName = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    public String getFileName() {
        return fileName;
    }

    public ForgeConfigSpec getSpec() {
        return spec;
    }

    /** Reads config/<file> under the game folder, as Forge's config tracker does. */
    public void load(Path gameDir) {
        spec.load(gameDir.resolve("config").resolve(fileName));
        FMLJavaModLoadingContext.get().getModEventBus().post(loaded ? new ModConfigEvent.Reloading(this) : new ModConfigEvent.Loading(this));
        loaded = true;
    }
}
