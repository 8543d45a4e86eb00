/*
 * Drives the three tables as a player does. It places a block, opens it, clicks stacks into slots
 * through the menu, and clicks and ticks the client screen. Each test then reads the sword's
 * infinityspell levels, the output slot and the player's experience f_36079_. Box i is clicked at
 * its middle, x 149 + 32i, so 149 is box 0, 181 is box 1 and 277 is box 4. The action button is at
 * (273, 50) and the slider's end at (293, 120). Each test gets a fresh level and a player with
 * 1000 experience.
 */
package com.se.infinityspell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.se.infinityspell.block.blockRegister;
import com.se.infinityspell.item.spellItemRegister;
import com.se.infinityspell.net.sendPack.RemovalSendPack;
import com.se.infinityspell.net.sendPack.UpSendPack;

import io.netty.buffer.Unpooled;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The three tables as a player uses them: 427x240 screens, so the checkboxes sit at x 133 + 32i, y 67. */
class TableTest {
    /**
     * Every test places its table at this one position.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * A plain sword that takes weapon spells; it is registered under the test namespace, so
     * LoadTest's mod counts leave it out.
     */
    private static final Item SWORD = new SwordItem(new Item.Properties());
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeAll
    static void load() {
        LoadedMod.load();
        // Registered once for the class, since a registry name can't be taken twice.
        ForgeRegistries.ITEMS.register("test:table_sword", SWORD);
    }

    @BeforeEach
    void world() {
        level = new ServerLevel();
        player = new ServerPlayer(level);
        // 1000 points of experience; the tests below read f_36079_ against it.
        player.m_6756_(1000);
    }

    /**
     * Places the block, uses it and returns the screen the client opened.
     */
    private Screen open(Block block) {
        level.m_46597_(POS, block.m_49966_(), 3);
        block.m_6227_(block.m_49966_(), level, POS, player, InteractionHand.MAIN_HAND, null);
        return Minecraft.m_91087_().f_91080_;
    }

    private AbstractContainerMenu menu() {
        return player.f_36096_;
    }

    /** Places the stack in the slot with a click; gives the slot's stack, a copy of it. */
    private ItemStack put(int slot, ItemStack stack) {
        // The stack is put on the cursor, and a PICKUP click drops it into the slot.
        menu().m_142503_(stack);
        menu().m_150399_(slot, 0, ClickType.PICKUP, player);
        return menu().m_38853_(slot).m_7993_();
    }

    private ItemStack take(int slot) {
        // The PICKUP click lifts the slot's stack onto the cursor, which goes through the slot's
        // take handler, so the attachment table attaches here. The cursor is then cleared so no
        // stack is left on it for the next click.
        menu().m_150399_(slot, 0, ClickType.PICKUP, player);
        ItemStack taken = menu().m_142621_();
        menu().m_142503_(ItemStack.f_41583_);
        return taken;
    }

    /**
     * Arguments alternate spell name and Integer level, and each pair becomes an int in the
     * infinityspell compound.
     */
    private static ItemStack sword(Object... spellsAndLevels) {
        ItemStack stack = new ItemStack(SWORD);
        CompoundTag spells = new CompoundTag();
        for (int i = 0; i < spellsAndLevels.length; i += 2) {
            spells.m_128405_((String) spellsAndLevels[i], (Integer) spellsAndLevels[i + 1]);
        }
        stack.m_41784_().m_128365_("infinityspell", spells);
        return stack;
    }

    private static ItemStack spellItem(Item item, int count, int level) {
        ItemStack stack = new ItemStack(item, count);
        // A level of 0 leaves the stack untagged, which the attachment menu reads as level 1.
        if (level > 0) {
            stack.m_41784_().m_128405_("spell_level", level);
        }
        return stack;
    }

    private static int level(ItemStack stack, String spell) {
        // A spell that is absent reads as 0, as getInt on a CompoundTag gives for a missing key.
        return stack.m_41783_().m_128469_("infinityspell").m_128451_(spell);
    }

    private static List<String> drawn(Screen screen) {
        // The GuiGraphics here records the text drawn in drawnText.
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0);
        return graphics.drawnText;
    }

    private static void click(Screen screen, double x, double y) {
        // Press, release, then a screen tick, so the screen's state is brought up to date before
        // the next step.
        screen.m_6375_(x, y, 0);
        screen.m_6348_(x, y, 0);
        screen.m_86600_();
    }

    @Test
    void takingTheItemOutByShiftClickOrClickAttachesTheSpellAndTheScreenWarnsOfTheCover() {
        Screen screen = open(blockRegister.SpellAttachmentTable.get());
        put(0, sword("magic_attack", 1));
        put(1, spellItem(spellItemRegister.magicAttack.get(), 1, 3));
        // The sword already has magic_attack 1, and the item brings 3, so the screen warns that
        // the spell will be covered.
        assertTrue(drawn(screen).contains("infinityspell.will_cover"));

        // The shift-click goes through the attachment menu's override, which attaches before the
        // move.
        menu().m_150399_(0, 0, ClickType.QUICK_MOVE, player);
        // Shift-clicking from the table fills the menu slots from the last one back, and the last
        // slot is hotbar slot 8.
        assertEquals(3, level(player.m_150109_().m_8020_(8), "magic_attack"));
        // Attaching used up the only spell item.
        assertTrue(menu().m_38853_(1).m_7993_().m_41619_());

        put(0, new ItemStack(SWORD));
        // An untagged spell item counts as level 1, and the bare sword has no level to cover.
        put(1, spellItem(spellItemRegister.magicAttack.get(), 1, 0));
        assertFalse(drawn(screen).contains("infinityspell.will_cover"));
        assertEquals(1, level(take(0), "magic_attack"));
        assertTrue(menu().m_38853_(1).m_7993_().m_41619_());
    }

    @Test
    void aSpellOfTheWrongKindOrNoHigherLevelLeavesBothStacksAlone() {
        Screen screen = open(blockRegister.SpellAttachmentTable.get());
        put(0, new ItemStack(SWORD));
        // magic_armor does not fit a sword, so canSpell fails and nothing is attached or used.
        put(1, spellItem(spellItemRegister.magicArmor.get(), 1, 2));
        assertNull(take(0).m_41783_());
        assertEquals(1, menu().m_38853_(1).m_7993_().m_41613_());
        take(1);

        // A level equal to the sword's (2) or an untagged item (1) is not higher, and attach needs
        // a strictly higher level.
        for (int spellLevel : new int[] {2, 0}) {
            put(0, sword("magic_attack", 2));
            put(1, spellItem(spellItemRegister.magicAttack.get(), 1, spellLevel));
            assertFalse(drawn(screen).contains("infinityspell.will_cover"));
            assertEquals(2, level(take(0), "magic_attack"));
            assertEquals(1, take(1).m_41613_());
        }
    }

    @Test
    void theUpgradeButtonRaisesEachTickedSpellAndTakesWhatTheScreenTotals() {
        Screen screen = open(blockRegister.SpellUpgradeTable.get());
        ItemStack sword = put(0, sword("magic_attack", 1, "bash", 1, "collector", 1, "erosion", 1, "experience_thorn", 1, "experience_thorn_new", 3));
        // The first tick lets the screen read the new item's spells.
        screen.m_86600_();
        // Hovering over box 0 shows its spell and level together with the upgrade text.
        screen.m_94757_(149, 87);
        assertTrue(drawn(screen).containsAll(List.of("infinityspell.spell.magic_attack lv 1", "infinity.spell_upgrade_up")));

        click(screen, 149, 87);
        click(screen, 293, 120); // the slider's end: the boxes now show spells 2 to 6
        // After the scroll, box 4 holds spell 6, experience_thorn_new at level 3.
        click(screen, 277, 87);
        // magic_attack (outstanding) 300 at level 1, experience_thorn_new (epic) 350 + 350 * 2 * 0.4 at level 3
        assertTrue(drawn(screen).contains("infinityspell.sceen.needExp930"));

        // The button raises each ticked spell by one; experience_thorn, which was never ticked,
        // stays at 1.
        click(screen, 273, 50);
        assertEquals(2, level(sword, "magic_attack"));
        assertEquals(4, level(sword, "experience_thorn_new"));
        assertEquals(1, level(sword, "experience_thorn"));
        // 1000 - 930 = 70.
        assertEquals(70, player.f_36079_);
    }

    @Test
    void aSpellAtItsMaxLevelOrTooLittleExperienceKeepsTheUpgradeButtonOffAndJustEnoughTurnsItOn() {
        Screen screen = open(blockRegister.SpellUpgradeTable.get());
        ItemStack sword = put(0, sword("magic_armor", 5, "magic_attack", 1));
        screen.m_86600_();
        click(screen, 149, 87); // magic_armor at its max level 5, though 660 for 1000 experience
        // With magic_armor at its max, the button stays off and nothing changes.
        click(screen, 273, 50);
        assertEquals(5, level(sword, "magic_armor"));
        assertEquals(1000, player.f_36079_);

        // 1000 - 701 = 299 experience.
        player.m_6756_(-701);
        // Clicking box 0 again unticks magic_armor.
        click(screen, 149, 87);
        click(screen, 181, 87); // magic_attack alone: 300 for 299 experience
        click(screen, 273, 50);
        assertEquals(1, level(sword, "magic_attack"));
        assertEquals(299, player.f_36079_);

        // Now 300 experience against a cost of 300; the tick refreshes the button so it turns on.
        player.m_6756_(1);
        screen.m_86600_();
        click(screen, 273, 50);
        assertEquals(2, level(sword, "magic_attack"));
        assertEquals(0, player.f_36079_);
    }

    /** Ticks spell 6 of six, then swaps in an item with fewer spells. */
    private Screen swapAfterTickingTheSixth(Block table, ItemStack fewer) {
        Screen screen = open(table);
        put(0, sword("magic_attack", 1, "bash", 1, "collector", 1, "erosion", 1, "experience_thorn", 1, "experience_thorn_new", 1));
        screen.m_86600_();
        // Scrolls to the end so that box 4 shows spell 6.
        click(screen, 293, 120);
        click(screen, 277, 87);
        take(0);
        put(0, fewer);
        // Two screen ticks after the swap, before the screen is checked.
        screen.m_86600_();
        screen.m_86600_();
        return screen;
    }

    @Test
    void anItemWithFewerSpellsScrollsBackAndDropsTheTicksPastItsSpells() {
        Screen screen = swapAfterTickingTheSixth(blockRegister.SpellUpgradeTable.get(), sword("bash", 1));
        // The list has scrolled back, so box 0 shows the one remaining spell.
        screen.m_94757_(149, 87);
        assertTrue(drawn(screen).contains("infinityspell.spell.bash lv 1"));
        // The tick on spell 6 was dropped, so nothing is ticked, the button does nothing and the
        // experience stays at 1000.
        click(screen, 273, 50);
        assertEquals(1000, player.f_36079_);

        screen = swapAfterTickingTheSixth(blockRegister.SpellRemovalTable.get(), sword("bash", 2));
        // Likewise, nothing ticked means nothing is removed and the output stays empty.
        click(screen, 273, 50);
        assertTrue(menu().m_38853_(1).m_7993_().m_41619_());
        // Ticking bash, the only spell, and removing it gives a spell item tagged with its level,
        // 2.
        click(screen, 149, 87);
        click(screen, 273, 50);
        assertEquals(2, menu().m_38853_(1).m_7993_().m_41783_().m_128451_("spell_level"));
    }

    @Test
    void theRemovalButtonMovesTheTickedSpellToTheOutputSlot() {
        Screen screen = open(blockRegister.SpellRemovalTable.get());
        ItemStack sword = put(0, sword("magic_attack", 2, "bash", 1));
        screen.m_86600_();
        click(screen, 181, 87);
        click(screen, 149, 87);
        click(screen, 273, 50);

        // Only bash is left on the sword.
        assertEquals(List.of("bash"), List.copyOf(sword.m_41783_().m_128469_("infinityspell").m_128431_()));
        ItemStack out = menu().m_38853_(1).m_7993_();
        assertSame(spellItemRegister.magicAttack.get(), out.m_41720_());
        // The removed magic_attack comes out tagged with its level, 2.
        assertEquals(2, out.m_41783_().m_128451_("spell_level"));
    }

    @Test
    void aFullOutputSlotKeepsTheRemovalButtonOffAndALevelOneSpellComesOutUntagged() {
        Screen screen = open(blockRegister.SpellRemovalTable.get());
        ItemStack sword = put(0, sword("bash", 1, "magic_attack", 2));
        screen.m_86600_();
        // Box 0 holds bash at level 1.
        click(screen, 149, 87);
        click(screen, 273, 50);
        // A level 1 spell comes out with no tag at all.
        assertNull(menu().m_38853_(1).m_7993_().m_41783_());

        // With bash gone, box 0 now holds magic_attack.
        click(screen, 149, 87);
        click(screen, 273, 50);
        // The output slot is still full, so the button stays off and magic_attack stays on the
        // sword.
        assertEquals(2, level(sword, "magic_attack"));
        // Taking the bash item out empties the output slot.
        assertSame(spellItemRegister.bash.get(), take(1).m_41720_());
        screen.m_86600_();
        click(screen, 273, 50);
        // After the tick the button is on again, and magic_attack is removed: its key is gone, so
        // it reads 0.
        assertEquals(0, level(sword, "magic_attack"));
    }

    @Test
    void theTablesKeepTheirSlotsThroughSaveAndLoadAndDropThemselves() {
        for (Block block : List.of(blockRegister.SpellAttachmentTable.get(), blockRegister.SpellUpgradeTable.get(), blockRegister.SpellRemovalTable.get())) {
            open(block);
            // The upgrade table has only the item slot.
            boolean twoSlots = block != blockRegister.SpellUpgradeTable.get();
            put(0, sword("bash", 2));
            if (twoSlots) {
                // Set directly, as the output slot of the removal table refuses placed stacks.
                menu().m_38853_(1).m_5852_(spellItem(spellItemRegister.bash.get(), 1, 3));
            }
            // Closing the menu writes the slots back to the block entity, which is then saved to a
            // tag.
            player.m_6915_();
            CompoundTag saved = level.m_7702_(POS).m_187480_();

            level.m_46597_(POS, block.m_49966_(), 3);
            // The saved tag is loaded into the entity at POS before the table is opened again.
            level.m_7702_(POS).m_142466_(saved);
            block.m_6227_(block.m_49966_(), level, POS, player, InteractionHand.MAIN_HAND, null);
            ItemStack loaded = menu().m_38853_(0).m_7993_();
            assertSame(SWORD, loaded.m_41720_());
            assertEquals(2, level(loaded, "bash"));
            if (twoSlots) {
                assertEquals(3, menu().m_38853_(1).m_7993_().m_41783_().m_128451_("spell_level"));
            }
            player.m_6915_();

            // Destroying the block with drops enabled leaves it as an item entity.
            level.m_46961_(POS, true);
            Entity dropped = null;
            // Keeps the last entity in the level's list as the one dropped.
            for (Entity entity : level.m_8583_()) {
                dropped = entity;
            }
            assertSame(block.m_5456_(), ((ItemEntity) dropped).m_32055_().m_41720_());
        }
    }

    @Test
    void aPacketReadsBackWhatItWrote() {
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        // Both packets are written into one buffer, one after the other.
        UpSendPack.toBytes(new UpSendPack("bash", 3, 420), buf);
        RemovalSendPack.toBytes(new RemovalSendPack("erosion", 2), buf);

        // Reading back in the same order shows that each packet reads only its own fields and
        // leaves the next one's bytes in place.
        UpSendPack up = new UpSendPack(buf);
        RemovalSendPack removal = new RemovalSendPack(buf);
        assertEquals(List.of("bash", 3, 420, "erosion", 2), List.of(up.tag, up.level, up.exp, removal.tag, removal.level));
    }
}
