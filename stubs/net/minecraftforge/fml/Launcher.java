// Stand-in for the host (Forge): the loader's part, and no more. It reads META-INF/mods.toml, finds the @Mod
// class, registers the @Mod.EventBusSubscriber classes, builds the mod, loads its configs and fires the
// registry, common-setup and (as a client) client events; main() then prints what the mod registered.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
    /** The order in which the registry events fire. */
    public static final List<ForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
            ForgeRegistries.MOB_EFFECTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES,
            ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.MENU_TYPES, Registries.f_279569_);
    private static final List<String> HOST_PACKAGES = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/");
    private static Path gameDir;

    public static void main(String[] args) throws Exception {
        String modId = load(Path.of(args.length > 0 ? args[0] : ".").toAbsolutePath(), Dist.CLIENT);
        System.out.println("Loaded " + modId + " from " + gameDir);
        for (ForgeRegistry<?> registry : REGISTRIES) {
            List<String> ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals(modId)).map(Object::toString).toList();
            System.out.println(registry + " (" + ids.size() + "): " + String.join(", ", ids));
        }
        for (ModConfig config : ModLoadingContext.get().configs) {
            System.out.print("config/" + config.getFileName() + ":\n" + config.getSpec());
        }
    }

    /** Loads the mod on the classpath as Forge does, for the given side, and returns its id. */
    public static String load(Path gameDir, Dist dist) throws IOException, ReflectiveOperationException, URISyntaxException {
        Launcher.gameDir = gameDir;
        String modId;
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/META-INF/mods.toml"), StandardCharsets.UTF_8)) {
            List<Config> mods = TomlFormat.instance().createParser().parse(reader).get("mods");
            // Only the first mods entry is loaded, where Forge loads each mod the file lists.
            modId = mods.get(0).get("modId");
        }
        EventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Class<?> modClass = null;
        for (Class<?> type : modClasses()) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                modClass = type;
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)) && Arrays.asList(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No @Mod class for " + modId);
        }
        ModLoadingContext.get().activeModId = modId;
        modClass.getConstructor().newInstance();
        loadConfigs();
        for (ForgeRegistry<?> registry : REGISTRIES) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) {
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            modBus.post(new RegisterParticleProvidersEvent());
            FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
            modBus.post(clientSetup);
            clientSetup.runQueuedWork();
        }
        return modId;
    }

    /** Reads every config file of the mod: Loading the first time, Reloading after. */
    public static void loadConfigs() {
        // Every config is read from config/ at launch, whatever its type; Forge reads SERVER
        // configs only when a world's server starts, from that world's serverconfig folder.
        for (ModConfig config : ModLoadingContext.get().configs) {
            config.load(gameDir);
        }
    }

    /** The mod's own classes, found beside its mods.toml. */
    private static List<Class<?>> modClasses() throws IOException, ClassNotFoundException, URISyntaxException {
        Path root = Path.of(Launcher.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        List<String> names;
        try (Stream<Path> files = Files.walk(root)) {
            names = files.map(file -> root.relativize(file).toString().replace('\\', '/'))
                    .filter(name -> name.endsWith(".class") && HOST_PACKAGES.stream().noneMatch(name::startsWith))
                    .sorted().toList();
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Launcher.class.getClassLoader()));
        }
        return classes;
    }
}
