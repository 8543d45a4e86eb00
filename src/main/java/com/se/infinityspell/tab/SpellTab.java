package com.se.infinityspell.tab;

import com.se.infinityspell.item.SpellItem;
import com.se.infinityspell.item.item.ItemRegister;
import com.se.infinityspell.item.spellItemRegister;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * <h3>SpellTab.java</h3>
 * <p>This class registers the main creative GUI tab in the InfinitySpell Mod</p>
 */
public class SpellTab {

    /**
     * Entries are queued here and only created when this register is attached to the mod event
     * bus; until then the tab holder below resolves to nothing.
     */
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "infinityspell");

    // The "Creative GUI" Tab Holding all Mod Blocks and Items
    public static final RegistryObject<CreativeModeTab> SpellTag = REGISTRY.register(
            "item_group_label",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.label"))
                    .m_257737_(() -> new ItemStack(ItemRegister.SpellAttachmentTableBlockItem.get()))
                    .m_257501_((parameters, tabData) -> {
                        // Adding All blocks and items to the Main Mod item group,
                        // used to register items registered with a different method as well
                        for (RegistryObject<Item> item : ItemRegister.allItems) {
                            // Items from the general item registry
                            tabData.m_246326_(item.get());
                        }
                        // Spell items live in a separate register, so they are appended after the
                        // general items and appear in that order in the tab; an item listed in
                        // both registers would be offered twice.
                        for (RegistryObject<SpellItem> item : spellItemRegister.allItems) {
                            // Items from the spell item registry
                            tabData.m_246326_(item.get());
                        }
                    })
                    .m_257652_()
    );

}
