/*
 * ItemRegister declares the mod's items in the "infinityspell" namespace through a Forge
 * DeferredRegister. These are three block items for the spell attachment, upgrade and removal
 * table blocks, and four plain items. Every declaration goes through register, which adds the
 * entry to ITEMS and also to allItems.
 */
package com.se.infinityspell.item.item;

import com.se.infinityspell.block.blockRegister;

import java.util.ArrayList;
import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegister {
    /**
     * This list must be declared before the item fields. Static initializers run in textual order,
     * and register appends to it during those initializers.
     */
    public static ArrayList<RegistryObject<Item>> allItems = new ArrayList<>();

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "infinityspell");
    /**
     * The supplier calls blockRegister...get() only when Forge builds the items. Forge registers
     * blocks before items, so the block exists by then.
     */
    public static final RegistryObject<Item> SpellAttachmentTableBlockItem
            = register("spell_attachment_table_block_item", () -> new BlockItem(blockRegister.SpellAttachmentTable.get(), new Item.Properties()));

    public static final RegistryObject<Item> SpellUpgradeTableBlockItem
            = register("spell_upgrade_table_block_item", () -> new BlockItem(blockRegister.SpellUpgradeTable.get(), new Item.Properties()));

    public static final RegistryObject<Item> SpellRemovalTableBlockItem
            = register("spell_removal_table_block_item", () -> new BlockItem(blockRegister.SpellRemovalTable.get(), new Item.Properties()));

    /**
     * Four items with no behaviour beyond the base Item, each with default properties.
     */
    public static final RegistryObject<Item> SpellItemN
            = register("spell_item_n", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> SpellItemO
            = register("spell_item_o", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> SpellItemE
            = register("spell_item_e", () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> SpellItemL
            = register("spell_item_l", () -> new Item(new Item.Properties()));

    /**
     * register returns the same RegistryObject that it stores, so each field and its allItems
     * entry refer to one object.
     */
    public static RegistryObject<Item> register(String name, Supplier<? extends Item> sup) {
        RegistryObject<Item> object = ITEMS.register(name, sup);
        allItems.add(object);
        return object;
    }


}
