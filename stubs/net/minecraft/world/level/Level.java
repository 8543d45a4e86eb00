// Stand-in for the host (Minecraft): a world of blocks, block entities and entities, ticked by its subclasses.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

public abstract class Level implements LevelAccessor {
    public final boolean f_46443_;
    private final RandomSource random = RandomSource.m_216327_();
    private final DamageSources damageSources = new DamageSources();
    protected final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public RandomSource m_213780_() {
        return random;
    }

    public DamageSources m_269111_() {
        return damageSources;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB area, Predicate<? super Entity> predicate) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity != except && !entity.m_213877_() && entity.m_20191_().m_82381_(area) && predicate.test(entity)) {
                found.add(entity);
            }
        }
        return found;
    }

    /**
     * A negative distance matches no player here, while Minecraft treats it as no limit.
     */
    @Nullable
    public Player m_45930_(Entity from, double distance) {
        Player nearest = null;
        for (Entity entity : entities) {
            if (entity instanceof Player player && !player.m_213877_() && player.m_20182_().m_82554_(from.m_20182_()) <= distance
                    && (nearest == null || player.m_20182_().m_82554_(from.m_20182_()) < nearest.m_20182_().m_82554_(from.m_20182_()))) {
                nearest = player;
            }
        }
        return nearest;
    }

    /** One tick of every entity; the removed ones are dropped. */
    protected void tickEntities() {
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.m_213877_()) {
                entity.m_8119_();
            }
        }
        entities.removeIf(Entity::m_213877_);
    }

    /**
     * Flags are ignored and no neighbour updates or placement hooks run. True is returned even for
     * an unchanged state, where Minecraft returns false.
     */
    public boolean m_46597_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.m_60734_() instanceof EntityBlock entityBlock) {
            BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
            if (blockEntity != null) {
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        BlockState state = blocks.remove(pos);
        BlockEntity blockEntity = blockEntities.remove(pos);
        if (state == null) {
            return false;
        }
        if (dropBlock) {
            Block.m_49881_(state, this, pos, blockEntity);
        }
        return true;
    }

    @Override
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    @Override
    @Nullable
    public BlockState m_8055_(BlockPos pos) {
        return blocks.get(pos);
    }

    /**
     * Plays nothing here, whereas Minecraft plays or sends the sound.
     */
    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /**
     * Spawns nothing here, unlike a Minecraft client.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }
}
