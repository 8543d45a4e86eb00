/*
 * Creates the block entity types for the three spell tables in one DeferredRegister keyed by the
 * mod id. The register must be attached to the mod event bus, which Infinityspell does, before any
 * of these RegistryObjects can be read.
 */
package com.se.infinityspell.BlockEntity;

import com.se.infinityspell.Infinityspell;
import com.se.infinityspell.BlockEntity.BlockEntity.SpellAttachTableBlockEntity;
import com.se.infinityspell.BlockEntity.BlockEntity.SpellRemovalTableBlockEntity;
import com.se.infinityspell.BlockEntity.BlockEntity.SpellUpgradeTableBlockEntity;
import com.se.infinityspell.block.blockRegister;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntityTypeRegister {
    public static final DeferredRegister<BlockEntityType<?>> ENTITY_TYPE = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, Infinityspell.MODID);
    /**
     * Each builder supplier runs only when the registry fires, and that is when the table block is
     * fetched from blockRegister. The constructor reference must match the block entity's
     * (BlockPos, BlockState) constructor, and the string id is what saved chunks use to find the
     * type again.
     */
    public static final RegistryObject<BlockEntityType<SpellAttachTableBlockEntity>> SpellAttachTableBlockEntityType = ENTITY_TYPE.register("spell_attach_table_block_entity", () ->
            BlockEntityType.Builder.m_155273_(SpellAttachTableBlockEntity::new, blockRegister.SpellAttachmentTable.get()).m_58966_(null)
    );
    public static final RegistryObject<BlockEntityType<SpellUpgradeTableBlockEntity>> SpellUpgradeTableEntityType = ENTITY_TYPE.register("spell_upgrade_table_entity_type", () ->
            BlockEntityType.Builder.m_155273_(SpellUpgradeTableBlockEntity::new, blockRegister.SpellUpgradeTable.get()).m_58966_(null)
    );
    public static final RegistryObject<BlockEntityType<SpellRemovalTableBlockEntity>> SpellRemovalTableEntityType = ENTITY_TYPE.register("spell_removal_table_entity_type", () ->
            BlockEntityType.Builder.m_155273_(SpellRemovalTableBlockEntity::new, blockRegister.SpellRemovalTable.get()).m_58966_(null)
    );
}
