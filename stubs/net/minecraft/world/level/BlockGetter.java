// Stand-in for the host (Minecraft): what blocks can be read from.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public interface BlockGetter {
    @Nullable
    BlockEntity m_7702_(BlockPos pos);

    @Nullable
    BlockState m_8055_(BlockPos pos);
}
