/*
 * Checks spell behaviour by numbers. Each test spawns zombies or server players into a fresh level
 * and gives them spells through an item's infinityspell tag or through the entity's own tags. It
 * then deals damage with hit, moves time on with tick, and reads health, experience, effects and
 * entity counts. LoadedMod.load runs once before all tests, and particles left on the shared
 * client are drained after them. Every expected number below starts from a zombie at 20 health.
 */
package com.se.infinityspell.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.se.infinityspell.LoadedMod;
import com.se.infinityspell.api.entitySpellApi.EntitySpellApi;
import com.se.infinityspell.api.spellHelper;
import com.se.infinityspell.effect.EffectRegister;
import com.se.infinityspell.effect.effects.SpellBuffExecute;
import com.se.infinityspell.entity.entityType.ExperienceThorn;
import com.se.infinityspell.entity.entityType.Sword;
import com.se.infinityspell.entity.entityType.SwordOfJudgment;
import com.se.infinityspell.item.spellItemRegister;
import com.se.infinityspell.spell.spells;

import java.util.stream.StreamSupport;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Living entities with spells on their gear or in their tags hurt each other on a ticking server level. */
class SpellEventTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own level and no
     * entity or tick carries over between tests.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() {
        // Runs once before any test, so the registers read below, such as EffectRegister and
        // spells.spellMap, are filled by then.
        LoadedMod.load();
    }

    /** magic_attack's particles reach the shared client; they live at most ten ticks. */
    @AfterAll
    static void clearParticles() {
        // Eleven calls, one past the longest particle life, so the static client singleton ends
        // these tests holding none of their particles.
        for (int i = 0; i < 11; i++) {
            Minecraft.m_91087_().f_91061_.m_107388_();
        }
    }

    /** Puts an item holding the spells (name, level, ...) in the slot, as the attachment table does. */
    private static <T extends LivingEntity> T equip(T entity, EquipmentSlot slot, Object... spellLevels) {
        CompoundTag spellTag = new CompoundTag();
        // Arguments come as name, level pairs. An odd count throws ArrayIndexOutOfBoundsException,
        // and a non-String name or a non-Integer level throws ClassCastException. For example,
        // ("bash", 1, "experience_thorn_new", 1) gives a tag of two ints.
        for (int i = 0; i < spellLevels.length; i += 2) {
            spellTag.m_128405_((String) spellLevels[i], (Integer) spellLevels[i + 1]);
        }
        ItemStack stack = new ItemStack(new SwordItem(new Item.Properties()));
        stack.m_41784_().m_128365_("infinityspell", spellTag);
        entity.m_8061_(slot, stack);
        return entity;
    }

    private <T extends LivingEntity> T spawn(T entity, Object... mainHandSpells) {
        // The entity joins the level before it is equipped. With no spells given, the main hand
        // still gets a sword with an empty spell tag.
        level.m_7967_(entity);
        return equip(entity, EquipmentSlot.MAINHAND, mainHandSpells);
    }

    private Zombie zombie(Object... mainHandSpells) {
        return spawn(new Zombie(level), mainHandSpells);
    }

    private void hit(LivingEntity attacker, LivingEntity target, float amount) {
        // Zeroed before each hit because the tests expect hits dealt back to back in one tick all
        // to land, as with the sword of judgment's two hits of 5 that gather 10.
        target.f_19802_ = 0;
        // A player attacker gets the player damage source and any other entity the mob one, so one
        // helper serves both players and zombies.
        target.m_6469_(attacker instanceof Player player ? level.m_269111_().m_269075_(player) : level.m_269111_().m_269333_(attacker), amount);
    }

    private void tick(int times) {
        for (int i = 0; i < times; i++) {
            level.m_8793_(() -> true);
        }
    }

    private long count(Class<?> type) {
        // isInstance also counts subclasses. Entities that have left the level are no longer
        // counted, which is how the thorns and swords are seen to be gone.
        return StreamSupport.stream(level.m_8583_().spliterator(), false).filter(type::isInstance).count();
    }

    @Test
    void weaponSpellsAddToTheHitAndSendThornsAndSwordsAtTheTarget() {
        ServerPlayer player = spawn(new ServerPlayer(level), "magic_attack", 1, "experience_thorn", 1);
        player.f_36078_ = 5;
        Zombie target = zombie();
        hit(player, target, 5);
        // magic_attack adds a fifth; experience_thorn sends two thorns of 2 + 5 / 5 * 2
        assertEquals(14, target.m_21223_(), 1e-4);
        assertEquals(2, count(ExperienceThorn.class));
        tick(40);
        assertEquals(6, target.m_21223_(), 1e-4);
        assertEquals(0, count(ExperienceThorn.class));

        Zombie mob = zombie("bash", 1, "experience_thorn_new", 1);
        Zombie other = zombie();
        hit(mob, other, 2);
        // bash adds 0.07 of the attacker's 20 health; a mob's sword strikes 10 on its seventh tick
        assertEquals(16.6, other.m_21223_(), 1e-4);
        assertEquals(1, count(Sword.class));
        tick(7);
        assertEquals(6.6, other.m_21223_(), 1e-4);
    }

    @Test
    void theSwordOfJudgmentGathersTheDamageAndFallsWithFourTenthsOfIt() {
        Zombie mob = zombie("sword_of_judgment", 1);
        Zombie target = zombie();
        hit(mob, target, 5);
        hit(mob, target, 5);
        // the cooldown keeps the second hit from hanging a second sword
        assertEquals(1, count(SwordOfJudgment.class));
        tick(104);
        assertEquals(10, target.m_21223_(), 1e-4);
        tick(1);
        assertEquals(6, target.m_21223_(), 1e-4);
        assertNull(EntitySpellApi.entityGetCustomFloatTag(target, spellItemRegister.SwordOfJudgmentFloatTag));
        // the burst goes out on the next sync, and the sword goes the tick after
        tick(2);
        assertEquals(0, count(SwordOfJudgment.class));
    }

    @Test
    void collectorFinishesAWeakTargetForExperienceAndErosionDrainsTheTargetToHealTheAttacker() {
        ServerPlayer player = spawn(new ServerPlayer(level), "collector", 1);
        Zombie weak = zombie();
        weak.m_21153_(4);
        // At 4 health the target is already below five, so a hit of 1 ends it at 0. A tick later
        // the orb has given 10 times the 20 max health, which is 200.
        hit(player, weak, 1);
        assertEquals(0, weak.m_21223_());
        tick(1);
        // the orb holds ten experience points for each point of the target's max health
        assertEquals(200, player.f_36079_);

        Zombie mob = zombie("erosion", 2);
        // The mob starts at 10 so its healing shows. The hits take the target from 20 to 10 to 8,
        // then within 20 ticks the drain brings it to 7 and lifts the mob to 11.
        mob.m_21153_(10);
        Zombie target = zombie();
        hit(mob, target, 10);
        // erosion doesn't stack: it keeps draining a twentieth of the first hit
        hit(mob, target, 2);
        tick(20);
        assertEquals(7, target.m_21223_(), 1e-4);
        assertEquals(11, mob.m_21223_(), 1e-4);
    }

    @Test
    void collectorFinishesBelowFiveHealthOrBelowATwentiethOfMaxHealthAtLevelOne() {
        Zombie mob = zombie("collector", 1);
        Zombie target = zombie();
        target.m_21153_(5);
        // The check reads health before the hit: 5 is not below five, so the hit leaves 4. At 4
        // the next hit finishes it.
        hit(mob, target, 1);
        assertEquals(4, target.m_21223_());
        hit(mob, target, 1);
        assertEquals(0, target.m_21223_());

        // A max health of 200 makes a twentieth 10, above five. 11 is not below 10, so one hit
        // leaves 10, while 9 is below it, so the next hit kills.
        Zombie big = new Zombie(level) {
            @Override
            public float m_21233_() {
                return 200;
            }
        };
        big.m_21153_(11);
        hit(mob, big, 1);
        assertEquals(10, big.m_21223_());
        big.m_21153_(9);
        hit(mob, big, 1);
        assertEquals(0, big.m_21223_());
    }

    @Test
    void armourSpellsLessenHitsAndLookBackTurnsALethalOneIntoInvulnerabilityAndBloodSucking() {
        ServerPlayer player = spawn(new ServerPlayer(level));
        equip(player, EquipmentSlot.HEAD, "magic_armor", 5);
        equip(player, EquipmentSlot.CHEST, "magic_buffer", 2);
        equip(player, EquipmentSlot.LEGS, "look_back", 1);
        Zombie mob = zombie();
        hit(mob, player, 10);
        // magic_armor leaves 0.8 of the hit, then magic_buffer takes 1
        assertEquals(13, player.m_21223_(), 1e-4);
        // 0.8 of 20 less 1 is 15, more than the 13 left, so look_back takes the hit. The same 20
        // right after also changes nothing.
        hit(mob, player, 20);
        assertEquals(13, player.m_21223_(), 1e-4);
        hit(mob, player, 20);
        assertEquals(13, player.m_21223_(), 1e-4);
        // The player's 10 takes the mob to 10 and heals the player by 0.2 of 10 = 2, to 15.
        hit(player, mob, 10);
        // at level 1 the player's own hits heal it by 0.2 of their damage
        assertEquals(10, mob.m_21223_(), 1e-4);
        assertEquals(15, player.m_21223_(), 1e-4);
    }

    @Test
    void lookBackTakesOnlyALethalHitAndThenCoolsDownLongerThanItsEffects() {
        ServerPlayer player = spawn(new ServerPlayer(level));
        equip(player, EquipmentSlot.CHEST, "look_back", 1);
        Zombie mob = zombie();
        // 19 of 20 leaves 1, which is not lethal, so look_back stays unused and gives no effect.
        // The next 5 is lethal and is taken.
        hit(mob, player, 19);
        assertEquals(1, player.m_21223_());
        assertFalse(player.m_21023_(EffectRegister.LookBack.get()));
        hit(mob, player, 5);
        assertEquals(1, player.m_21223_());
        // After 100 ticks the effect is gone but the cooldown is not, so the same 5 now ends at 0.
        tick(100);
        assertFalse(player.m_21023_(EffectRegister.LookBack.get()));
        hit(mob, player, 5);
        assertEquals(0, player.m_21223_());
    }

    @Test
    void eludeAndFindTheVitalsAtAmplifierNineDodgeAndDoubleAndMarkersAndCallbacksTick() {
        Zombie mob = zombie();
        Zombie target = zombie();
        target.m_7292_(new MobEffectInstance(EffectRegister.elude.get(), 100, 9, false, false, false));
        // At amplifier 9 the 10 damage is dodged entirely, and the 3 below it is doubled to 6,
        // leaving 14.
        hit(mob, target, 10);
        assertEquals(20, target.m_21223_());
        Zombie other = zombie();
        other.m_7292_(new MobEffectInstance(EffectRegister.findTheVitals.get(), 100, 9, false, false, false));
        hit(mob, other, 3);
        assertEquals(14, other.m_21223_());

        spellHelper.addSpellCd(other, "look_back_cd", 2);
        spellHelper.addSpellBuff(other, "look_back_buff", 2);
        // An array lets the lambda count its runs, since a lambda can capture only effectively
        // final locals.
        int[] runs = {0};
        other.m_7292_(new MobEffectInstance(new SpellBuffExecute("x", false, 5, () -> runs[0]++), 10, 0, false, false, false));
        assertTrue(spellHelper.isSpellCd(other, "look_back_cd") && spellHelper.hasSpellBuff(other, "look_back_buff"));
        tick(2);
        assertFalse(spellHelper.isSpellCd(other, "look_back_cd") || spellHelper.hasSpellBuff(other, "look_back_buff"));
        tick(8);
        // every fifth tick of its ten
        assertEquals(2, runs[0]);
    }

    @Test
    void aMobsTagSpellsFireLikeWornOnesAndUnknownOnesAreSkipped() {
        Zombie mob = zombie("magic_attack", 1);
        // This tag names a spell that is not in the map, and it is skipped rather than failing the
        // hit.
        mob.m_20049_("infinityspell_&spell&unknown&level&1");
        EntitySpellApi.entityAddSpell(mob, spells.spellMap.get("magic_attack"), 1);
        Zombie target = zombie();
        hit(mob, target, 10);
        // worn and in its tags, magic_attack acts twice
        assertEquals(20 - 14.4, target.m_21223_(), 1e-4);
    }
}
