// Stand-in for the host (Minecraft): an entity's synched values, defined from its constructor.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> ENTITY_ID_POOL = new HashMap<>();
    private final Entity entity;
    private final Map<Integer, Object> itemsById = new HashMap<>();

    public SynchedEntityData(Entity entity) {
        this.entity = entity;
    }

    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> clazz, EntityDataSerializer<T> serializer) {
        // Ids here count from 0 per class and ignore superclasses, while Minecraft continues after
        // the parent class's last id and throws past 254.
        return new EntityDataAccessor<>(ENTITY_ID_POOL.merge(clazz, 1, Integer::sum) - 1, serializer);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
        if (itemsById.putIfAbsent(key.m_135015_(), value) != null) {
            throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_() + " in " + entity.getClass());
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!itemsById.containsKey(key.m_135015_())) {
            throw new IllegalArgumentException("Unknown key " + key.m_135015_() + " in " + entity.getClass());
        }
        return (T) itemsById.get(key.m_135015_());
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        m_135370_(key);
        itemsById.put(key.m_135015_(), value);
    }
}
