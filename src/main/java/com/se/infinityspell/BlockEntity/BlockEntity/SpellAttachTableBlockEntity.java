/*
 * Keeps two item stacks, left and right, for the attach table block and carries them through its
 * saved tag. The save override writes each stack into its own nested tag, and the load override
 * reads them back, falling back to ItemStack.f_41583_ when a key is absent.
 */
package com.se.infinityspell.BlockEntity.BlockEntity;

import com.se.infinityspell.BlockEntity.BlockEntityTypeRegister;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SpellAttachTableBlockEntity extends BlockEntity {
    /**
     * Both slots are public and start as ItemStack.f_41583_; other code reads and replaces them
     * directly.
     */
    public ItemStack left = ItemStack.f_41583_;
    public ItemStack right = ItemStack.f_41583_;
    public SpellAttachTableBlockEntity(BlockPos p_155229_, BlockState p_155230_) {
        super(BlockEntityTypeRegister.SpellAttachTableBlockEntityType.get(), p_155229_, p_155230_);
    }

    @Override
    public void m_183515_(CompoundTag p_187453_) {
        super.m_183515_(p_187453_);
        CompoundTag leftTag = new CompoundTag();
        left.m_41739_(leftTag);
        p_187453_.m_128365_("left",leftTag);
        CompoundTag rightTag = new CompoundTag();
        right.m_41739_(rightTag);
        p_187453_.m_128365_("right",rightTag);
    }

    @Override
    public void m_142466_(CompoundTag p_155245_) {
        super.m_142466_(p_155245_);
        // A tag lacking "left" or "right" resets that slot rather than keeping the stack it held
        // before loading.
        if (p_155245_.m_128423_("left") != null){
            left = ItemStack.m_41712_((CompoundTag) p_155245_.m_128423_("left"));
        }else {
            left = ItemStack.f_41583_;
        }
        if (p_155245_.m_128423_("right") != null){
            right = ItemStack.m_41712_((CompoundTag) p_155245_.m_128423_("right"));
        }else {
            right = ItemStack.f_41583_;
        }
    }
}
