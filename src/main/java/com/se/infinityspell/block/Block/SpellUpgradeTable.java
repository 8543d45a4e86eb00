/*
 * Block that opens the spell upgrade menu on use and owns a SpellUpgradeTableBlockEntity at its
 * position. When level.f_46443_ is true, use returns SUCCESS at once; otherwise an anonymous
 * MenuProvider builds SpellUpgradeTableMenu with this block's position and level, and the call
 * ends with CONSUME. Breaking it yields the parent's drops, or one copy of itself when those are
 * empty.
 */
package com.se.infinityspell.block.Block;

import com.se.infinityspell.BlockEntity.BlockEntity.SpellUpgradeTableBlockEntity;
import com.se.infinityspell.gui.menu.SpellUpgradeTableMenu;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Extends Block and implements EntityBlock directly, matching the removal table rather than the
 * attachment table.
 */
public class SpellUpgradeTable extends Block implements EntityBlock{
    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }
    /**
     * The same 16 by 12 by 16 box as the other tables: full width, 12 of 16 units tall.
     */
    protected static final VoxelShape SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 12.0D, 16.0D);
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context)
    {
        return SHAPE;
    }
    public SpellUpgradeTable() {
        super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60913_(0.3F, 10)
                .m_60953_(pState -> 15));
    }

    /**
     * A fresh block entity for each placed block; marked Nullable, though this override always
     * returns one.
     */
    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new SpellUpgradeTableBlockEntity(pos,state);
    }

    @Override
    public InteractionResult m_6227_(BlockState blockState, Level level, BlockPos blockPos, Player player, InteractionHand hand, BlockHitResult result) {
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }
        player.m_5893_(new MenuProvider() {
            public Component m_5446_() {
                return Component.m_237113_("");
            }

            public SpellUpgradeTableMenu createMenu(int id, Inventory inventory, Player player) {
                // Reached through m_7208_ with the container id and inventory unchanged; the
                // player argument goes unused.
                return new SpellUpgradeTableMenu(id, inventory, blockPos,level);
            }

            @Override
            public AbstractContainerMenu m_7208_(int containerId, Inventory playerInventory, Player menuPlayer) {
                return createMenu(containerId, playerInventory, menuPlayer);
            }
        });
        // Recorded only on the path that hands the provider to the player.
        player.m_36220_(Stats.f_12951_);
        return InteractionResult.CONSUME;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) {
        List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
        // Falls back to a single stack of this block, count 1, when the parent list is empty.
        if (!dropsOriginal.isEmpty()) return dropsOriginal;
        return Collections.singletonList(new ItemStack(this, 1));
    }
}
