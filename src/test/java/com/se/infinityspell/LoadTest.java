package com.se.infinityspell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.se.infinityspell.entity.EntityTypeRegister;
import com.se.infinityspell.gui.screen.SpellAttachmentTableScreen;
import com.se.infinityspell.gui.screen.SpellRemovalTableScreen;
import com.se.infinityspell.gui.screen.SpellUpgradeTableScreen;
import com.se.infinityspell.net.netWork.UpNetwork;
import com.se.infinityspell.particle.ISParticle.MagicAttackParticle;
import com.se.infinityspell.particle.ParticleTypeRegister;
import com.se.infinityspell.spell.spells;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Checks that loading the mod fills the Forge registries. It counts the mod's entries in each
 * registry, the registries Launcher holds and the network id counter. It also checks the client
 * bindings: opening each table block on a ServerLevel shows its screen, each of the three entity
 * types has a renderer, and the particle engine makes a MagicAttackParticle for the mod's particle
 * type.
 */
class LoadTest {
    @BeforeAll
    static void load() {
        LoadedMod.load();
    }

    /**
     * Counts only keys whose namespace is the mod's, so entries such as the test:table_sword that
     * TableTest registers are left out.
     */
    private static long modEntries(ForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.m_135827_().equals(Infinityspell.MODID)).count();
    }

    @Test
    void everyRegisterIsAttachedAndFilled() {
        assertEquals(3, modEntries(ForgeRegistries.BLOCKS));
        assertEquals(3, modEntries(ForgeRegistries.BLOCK_ENTITY_TYPES));
        // 7 + 10 = 17, the same total that SpellItemTest finds across the two item lists.
        assertEquals(7 + 10, modEntries(ForgeRegistries.ITEMS));
        assertEquals(10, spells.spellMap.size());
        // 5 + 4 * 2 = 13 effects.
        assertEquals(5 + 4 * 2, modEntries(ForgeRegistries.MOB_EFFECTS));
        assertEquals(3, modEntries(ForgeRegistries.ENTITY_TYPES));
        assertEquals(3, modEntries(ForgeRegistries.MENU_TYPES));
        assertEquals(1, modEntries(ForgeRegistries.PARTICLE_TYPES));
        assertEquals(1, modEntries(Registries.f_279569_));
        // Eight registers are attached in all.
        assertEquals(8, Launcher.REGISTRIES.size());
        // both channels registered their message at common setup, each taking the next id
        assertEquals(2, UpNetwork.ID);
    }

    @Test
    void clientBindsScreensRenderersAndTheParticleProvider() {
        // A fresh level and player, so no table from another test sits at this position.
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        Map<Class<?>, Block> screens = Map.of(
                SpellAttachmentTableScreen.class, com.se.infinityspell.block.blockRegister.SpellAttachmentTable.get(),
                SpellUpgradeTableScreen.class, com.se.infinityspell.block.blockRegister.SpellUpgradeTable.get(),
                SpellRemovalTableScreen.class, com.se.infinityspell.block.blockRegister.SpellRemovalTable.get());
        screens.forEach((screen, block) -> {
            BlockPos pos = new BlockPos(0, 64, 0);
            level.m_46597_(pos, block.m_49966_(), 3);
            // Using the block with a null hit result opens its menu, and the client's current
            // screen f_91080_ should then be the matching screen class.
            block.m_6227_(block.m_49966_(), level, pos, player, InteractionHand.MAIN_HAND, null);
            assertInstanceOf(screen, Minecraft.m_91087_().f_91080_);
            player.m_6915_();
        });

        // Built from a fresh context, the map shows which entity types have a renderer bound.
        Map<?, ?> renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
        assertTrue(renderers.containsKey(EntityTypeRegister.ExperienceThorn.get()));
        assertTrue(renderers.containsKey(EntityTypeRegister.SwordOfJudgment.get()));
        assertTrue(renderers.containsKey(EntityTypeRegister.Sword.get()));

        assertInstanceOf(MagicAttackParticle.class,
                Minecraft.m_91087_().f_91061_.m_107370_(ParticleTypeRegister.magicAttackParticle.get(), 0, 0, 0, 0, 0, 0));
    }
}
