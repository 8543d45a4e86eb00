/*
 * Registers three menu types under the "infinityspell" namespace through one DeferredRegister, for
 * the spell attachment, upgrade and removal tables. Each factory ignores the extra data buffer
 * that IForgeMenuType passes and builds its menu from only the window id and the player inventory.
 * screenMenuRegister reads these RegistryObject fields with get() to bind each menu type to its
 * screen.
 */
package com.se.infinityspell.gui;

import com.se.infinityspell.gui.menu.SpellAttachmentTableMenu;
import com.se.infinityspell.gui.menu.SpellRemovalTableMenu;
import com.se.infinityspell.gui.menu.SpellUpgradeTableMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class menuRegister {
    /**
     * Entries added to MENU are created only when the registry event runs, so get() on the fields
     * below works only after that.
     */
    public static final DeferredRegister<MenuType<?>> MENU =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "infinityspell");
    public static final RegistryObject<MenuType<SpellAttachmentTableMenu>> SpellAttachmentTablemenu =
            MENU.register("spell_attachment_table_menu", () -> IForgeMenuType.create((windowId, inv, data) -> {
                // The client-side menu gets nothing from the opening packet's extra data, so
                // anything it shows must come from its slots.
                return new SpellAttachmentTableMenu(windowId,inv);
            }));
    public static final RegistryObject<MenuType<SpellUpgradeTableMenu>> SpellUpgradeTablemenu =
            MENU.register("spell_upgrade_table_menu", () -> IForgeMenuType.create((windowId, inv, data) -> {
                return new SpellUpgradeTableMenu(windowId,inv);
            }));
    public static final RegistryObject<MenuType<SpellRemovalTableMenu>> SpellRemovalTableMenu =
            MENU.register("spell_removal_table_menu", () -> IForgeMenuType.create((windowId, inv, data) -> {
                return new SpellRemovalTableMenu(windowId,inv);
            }));

}
