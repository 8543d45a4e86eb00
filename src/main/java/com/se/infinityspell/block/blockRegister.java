/*
 * Declares the mod's block entries under the infinityspell namespace: the three tables get the ids
 * spell_attachment_table, spell_upgrade_table and spell_removal_table, each built by its
 * no-argument constructor.
 */
package com.se.infinityspell.block;

import com.se.infinityspell.block.Block.SpellAttachmentTable;
import com.se.infinityspell.block.Block.SpellRemovalTable;
import com.se.infinityspell.block.Block.SpellUpgradeTable;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class blockRegister {
    /**
     * Entries are created only when Forge runs registration for this DeferredRegister, so the
     * RegistryObject fields below cannot be resolved before then.
     */
    public static final DeferredRegister<Block> BLOCK =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "infinityspell");

    public static final RegistryObject<SpellAttachmentTable> SpellAttachmentTable = BLOCK.register("spell_attachment_table",
            SpellAttachmentTable::new);
    public static final RegistryObject<SpellUpgradeTable> SpellUpgradeTable = BLOCK.register("spell_upgrade_table",
            SpellUpgradeTable::new);
    public static final RegistryObject<SpellRemovalTable> SpellRemovalTable = BLOCK.register("spell_removal_table",
            SpellRemovalTable::new);

}
