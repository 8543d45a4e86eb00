/*
 * Stores a single item stack, left, for the upgrade table block. It saves that stack under the
 * "left" key, and on load either rebuilds it or resets it to ItemStack.f_41583_ when the key is
 * missing.
 */
package com.se.infinityspell.BlockEntity.BlockEntity;

import com.se.infinityspell.BlockEntity.BlockEntityTypeRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SpellUpgradeTableBlockEntity extends BlockEntity {
    public ItemStack left = ItemStack.f_41583_;
    public SpellUpgradeTableBlockEntity(BlockPos p_155229_, BlockState p_155230_) {
        super(BlockEntityTypeRegister.SpellUpgradeTableEntityType.get(), p_155229_, p_155230_);
    }

    @Override
    public void m_183515_(CompoundTag p_187453_) {
        super.m_183515_(p_187453_);
        // The slot is written even when it holds ItemStack.f_41583_, so the key is present after
        // every save.
        CompoundTag leftTag = new CompoundTag();
        left.m_41739_(leftTag);
        p_187453_.m_128365_("left",leftTag);
    }

    @Override
    public void m_142466_(CompoundTag p_155245_) {
        super.m_142466_(p_155245_);
        if (p_155245_.m_128423_("left") != null){
            left = ItemStack.m_41712_((CompoundTag) p_155245_.m_128423_("left"));
        }else {
            left = ItemStack.f_41583_;
        }
    }
}
