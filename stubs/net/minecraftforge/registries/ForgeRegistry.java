// Stand-in for the host (Forge): a registry that maps ids to entries and back.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final String name;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    public ForgeRegistry(String name) {
        this.name = name;
    }

    public void register(ResourceLocation key, V value) {
        byId.put(key, value);
        byValue.put(value, key);
    }

    public void register(String key, V value) {
        register(new ResourceLocation(key), value);
    }

    /**
     * An unknown key gives null here, while Forge gives a defaulted registry's default entry, such
     * as air for blocks.
     */
    public V getValue(ResourceLocation key) {
        return byId.get(key);
    }

    public ResourceLocation getKey(V value) {
        return byValue.get(value);
    }

    public Set<ResourceLocation> getKeys() {
        return byId.keySet();
    }

    @Override
    public String toString() {
        return name;
    }
}
