/*
 * Registers the mod's spell items with Forge and builds the spell behind each one. The static
 * block first adds spell names to EffectRegister's cooldown and buff name lists. It then registers
 * a "_cd" and a "_buff" mob effect for every name those lists hold at that moment. Last, it
 * registers each item through register(), whose supplier builds a Spell, passes it to
 * spells.registerSpell and wraps the result in a SpellItem. Each Spell carries a name, a rarity,
 * an int argument (-1, 5 or 10 here), an event handler, the spellListEnum slot that picks which
 * damage event calls it, the item category, and Chinese and English display strings.
 */
package com.se.infinityspell.item;

import com.se.infinityspell.api.DamageSourceApi;
import com.se.infinityspell.api.canHasSpellItem.canHasSpellItemEnum;
import com.se.infinityspell.api.entitySpellApi.EntitySpellApi;
import com.se.infinityspell.api.eventInterface.LivingEntityDamageEventInterface;
import com.se.infinityspell.api.eventInterface.LivingEntityHurtEventInterface;
import com.se.infinityspell.api.spellHelper;
import com.se.infinityspell.effect.EffectRegister;
import com.se.infinityspell.effect.SpellBuff;
import com.se.infinityspell.effect.SpellMobEffectInstance;
import com.se.infinityspell.effect.effects.SpellBuffOnlySignal;
import com.se.infinityspell.effect.effects.SpellCD;
import com.se.infinityspell.effect.effects.erosion;
import com.se.infinityspell.entity.entityType.ExperienceThorn;
import com.se.infinityspell.entity.entityType.Sword;
import com.se.infinityspell.entity.entityType.SwordOfJudgment;
import com.se.infinityspell.particle.ParticleTypeRegister;
import com.se.infinityspell.spell.Spell;
import com.se.infinityspell.spell.spellListEnum;
import com.se.infinityspell.spell.spells;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state, so the whole setup runs once, in the static initializer, when the class
 * is first loaded.
 */
public class spellItemRegister {
    public static LinkedHashMap<Spell, SpellItem> spellItemMap = new LinkedHashMap<>();
    /**
     * Collects every RegistryObject created through register(), in registration order, so other
     * code can iterate all spell items without naming each field.
     */
    public static ArrayList<RegistryObject<SpellItem>> allItems = new ArrayList<>();

    //Item registers
    public static final DeferredRegister<Item> spellItem = DeferredRegister.create(ForgeRegistries.ITEMS, "infinityspell");

    public static final RegistryObject<SpellItem> magicAttack;
    public static final RegistryObject<SpellItem> experience_thorn;
    /**
     * Key of the custom float tag that the sword_of_judgment handler sets to 0.0f on the target
     * before it spawns the sword.
     */
    public static final String SwordOfJudgmentFloatTag = "sword_of_judgment";

    public static final RegistryObject<SpellItem> swordOfJudgment;

    public static final RegistryObject<SpellItem> bash;
    public static final RegistryObject<SpellItem> collector;

    public static final RegistryObject<SpellItem> erosion;

    public static final RegistryObject<SpellItem> magicArmor;

    public static final RegistryObject<SpellItem> experience_thorn_new;

    public static final RegistryObject<SpellItem> LookBack;

    public static final RegistryObject<SpellItem> magicBuffer;


    /**
     * Forwards to the DeferredRegister and records the result in allItems. Forge fills the
     * returned RegistryObject only once item registration has run, so the supplier and the Spell
     * it builds are created later, not during this call.
     */
    public static RegistryObject<SpellItem> register(String name, Supplier<? extends SpellItem> sup){
        RegistryObject<SpellItem> object = spellItem.register(name, sup);
        allItems.add(object);
        return object;
    }
    static {
        // These names must be added before the two loops below, because the loops read the lists
        // as they stand at that point. A name added after the loops gets no effect from this
        // block.
        EffectRegister.cdNameList.add("experience_thorn");
        EffectRegister.buffNameList.add("experience_thorn");
        EffectRegister.cdNameList.add("sword_of_judgment");
        EffectRegister.buffNameList.add("sword_of_judgment");
        EffectRegister.cdNameList.add("experience_thorn_new");
        EffectRegister.buffNameList.add("experience_thorn_new");
        EffectRegister.cdNameList.add("look_back");
        EffectRegister.buffNameList.add("look_back");

        // For each name s, registers an effect "s_cd" built from SpellCD("infinityspell.spell." +
        // s) and stores it in cdEffectMap under the same key. For example, "look_back" yields
        // "look_back_cd". The enhanced for gives each lambda its own s, so every supplier uses its
        // own name.
        for(String s : EffectRegister.cdNameList){
            EffectRegister.cdEffectMap.put(s + "_cd", EffectRegister.mobeffect.register(s + "_cd", () -> new SpellCD("infinityspell.spell." + s)));
        }
        // Same pattern as the cooldown loop, but with SpellBuffOnlySignal, the "_buff" suffix and
        // buffEffectMap. For example, "sword_of_judgment" yields "sword_of_judgment_buff".
        for(String s : EffectRegister.buffNameList){
            EffectRegister.buffEffectMap.put(s + "_buff", EffectRegister.mobeffect.register(s + "_buff", () -> new SpellBuffOnlySignal("infinityspell.spell." + s)));
        }

        //magicAttack
        magicAttack = register("magic_attack", () -> new SpellItem(spells.registerSpell(new Spell("magic_attack", SpellRarity.outstanding, -1, new LivingEntityHurtEventInterface() {

            // The whole effect runs only when level.f_46443_ is false. The new amount is the old
            // amount plus amount * 0.2 * spellLevel. For example, 10 damage at level 3 becomes 10
            // * 0.2 * 3 + 10 = 16.
            @Override
            public void execute(LivingHurtEvent event, LivingEntity entity, LivingEntity hurtEntity, int spellLevel, HashMap<DamageSource, DamageSourceApi> damageSourceApiHashMap, Level level, String cdName, String buffName) {
                if (!level.f_46443_){
                    //当造成伤害时额外造成[基础伤害*20%*魔咒等级]的魔法伤害
                    event.setAmount(event.getAmount() * 0.2f * spellLevel + event.getAmount());
                    // Calls m_8767_ ten times, each with a count of 1, zero offsets and a final
                    // argument of 0.2. Each call is positioned from hurtEntity, with 1.0 added to
                    // m_20187_().
                    for (int i = 0; i < 10; i++){
                        ((ServerLevel)level).m_8767_(ParticleTypeRegister.magicAttackParticle.get(),
                                hurtEntity.m_20208_(1.0), hurtEntity.m_20187_() + 1.0, hurtEntity.m_20262_(1.0),
                                1, 0.0D, 0.0D, 0.0D, 0.2D);
                    }
                }
            }

        }, spellListEnum.livingHurtEvent_2, canHasSpellItemEnum.weapon, "注魔攻击", "造成伤害时额外造成[基础伤害*20%*魔咒等级]的魔法伤害"
        , "Magic Attack", "Deal [Base Damage *20%* Spell Level] additional magic damage when dealing damage"))));

        //experience_thorn
        experience_thorn = register("experience_thorn", () -> new SpellItem(spells.registerSpell(new Spell("experience_thorn", SpellRarity.epic, -1, new LivingEntityHurtEventInterface() {

            // Splits on whether the attacker is a Player, and both branches act only while the
            // cooldown named cdName is inactive. Both spawn 1 + spellLevel thorns, so level 2
            // gives 3 thorns. In the Player branch, addSpellCd(…, 20 * 3) is called inside the
            // loop, once per thorn. Each thorn's damage argument is 2 + (f_36078_ / 5) * 2 with
            // integer division, so f_36078_ = 23 gives 23 / 5 = 4, then 2 + 8 = 10.
            @Override
            public void execute(LivingHurtEvent event, LivingEntity entity, LivingEntity hurtEntity, int spellLevel, HashMap<DamageSource, DamageSourceApi> damageSourceApiHashMap, Level level, String cdName, String buffName) {
                if (!level.f_46443_){
                    if (entity instanceof Player){
                        if (!spellHelper.isSpellCd(entity, cdName)){
                            for (int i = 0; i < 1 + spellLevel; i++){
                                spellHelper.addSpellCd(entity, cdName, 20 * 3);
                                // The spawn point is 3.5 plus the absolute value of m_188500_()
                                // above the target, shifted by the vector (m_216328_(0, 2), 0, 0)
                                // passed through m_82524_ with an angle from m_216328_(-3.2f,
                                // 3.2f). vec31 combines the target position with this point
                                // through m_82546_, and its components are the direction handed to
                                // m_6686_.
                                Vec3 vec3 = new Vec3(hurtEntity.m_20182_().f_82479_, hurtEntity.m_20182_().f_82480_ + Math.abs(hurtEntity.m_217043_().m_188500_()) + 3.5, hurtEntity.m_20182_().f_82481_).m_82549_(new Vec3(hurtEntity.m_217043_().m_216328_(0, 2), 0, 0).m_82524_((float)hurtEntity.m_217043_().m_216328_(-3.2f, 3.2f)));
                                ExperienceThorn experienceThorn = new ExperienceThorn(entity.m_9236_(), 2 + (((Player)entity).f_36078_ / 5) * 2, entity, hurtEntity, 30);
                                experienceThorn.m_146884_(vec3);
                                Vec3 vec31 = hurtEntity.m_20182_().m_82546_(vec3);
                                experienceThorn.m_6686_(vec31.f_82479_, vec31.f_82480_, vec31.f_82481_, 0.001f, 1.0f);
                                experienceThorn.m_5602_(entity);
                                entity.m_9236_().m_7967_(experienceThorn);
                            }
                        }
                    } else {
                        // For a non-Player attacker, the cooldown is set once before the loop. The
                        // horizontal offset is the fixed vector (1, 0, 0), not a random-length
                        // one. The damage argument is spellLevel * 5 instead of depending on
                        // f_36078_, so level 4 gives 20.
                        if (!spellHelper.isSpellCd(entity, cdName)){
                            spellHelper.addSpellCd(entity, cdName, 20 * 3);
                            for (int i = 0; i < 1 + spellLevel; i++){
                                Vec3 vec3 = new Vec3(hurtEntity.m_20182_().f_82479_, hurtEntity.m_20182_().f_82480_ + Math.abs(hurtEntity.m_217043_().m_188500_()) + 3.5, hurtEntity.m_20182_().f_82481_).m_82549_(new Vec3(1, 0, 0).m_82524_((float)hurtEntity.m_217043_().m_216328_(-3.2f, 3.2f)));
                                ExperienceThorn experienceThorn = new ExperienceThorn(entity.m_9236_(), spellLevel * 5, entity, hurtEntity, 30);
                                experienceThorn.m_146884_(vec3);
                                Vec3 vec31 = hurtEntity.m_20182_().m_82546_(vec3);
                                experienceThorn.m_6686_(vec31.f_82479_, vec31.f_82480_, vec31.f_82481_, 0.001f, 1.0f);
                                experienceThorn.m_5602_(entity);
                                entity.m_9236_().m_7967_(experienceThorn);
                            }
                        }
                    }
                }
            }

        }, spellListEnum.livingHurtEvent_2, canHasSpellItemEnum.weapon, "经验之刺", "造成伤害时生成一根经验之刺射向敌人造成2点伤害,每拥有5经验等级会使经验之刺提升[2*魔咒等级]点伤害,伤害类型为魔法伤害"
        , "Experience Thorn", "After dealing damage, spawn [2+ spell level] Root Experience Thorn dealing 2 damage to enemies. Deal 2 Magic damage and 3 seconds cooldown per 5 Experience levels"))));

        //swordOfJudgment
        swordOfJudgment = register("sword_of_judgment", () -> new SpellItem(spells.registerSpell(new Spell("sword_of_judgment", SpellRarity.legend, -1, new LivingEntityHurtEventInterface() {

            // Checks neither Player nor level.f_46443_ and runs whenever cdName is inactive. With
            // duration = 100, the cooldown is 100 + 80 = 180, so it covers the sword's lifetime
            // plus 80 more. The target's tag is reset to 0.0f before the SwordOfJudgment is built,
            // so a value left from an earlier sword does not carry over. The sword is placed at
            // the target's position offset by (0, 3.5, 0).
            @Override
            public void execute(LivingHurtEvent event, LivingEntity entity, LivingEntity hurtEntity, int spellLevel, HashMap<DamageSource, DamageSourceApi> damageSourceApiHashMap, Level level, String cdName, String buffName) {
                if (!spellHelper.isSpellCd(entity, cdName)){
                    int duration = 20 * 5;
                    spellHelper.addSpellCd(entity, cdName, duration + 20 * 4);
                    EntitySpellApi.entityAddCustomFloatTag(hurtEntity, SwordOfJudgmentFloatTag, 0.0f);
                    SwordOfJudgment swordOfJudgment = new SwordOfJudgment(level, entity, hurtEntity, duration, spellLevel);
                    swordOfJudgment.m_146884_(hurtEntity.m_20182_().m_82549_(new Vec3(0, 3.5, 0)));
                    swordOfJudgment.m_5602_(entity);
                    level.m_7967_(swordOfJudgment);
                }
            }

        }, spellListEnum.livingHurtEvent_2, canHasSpellItemEnum.weapon, "审判之剑", "造成伤害时生成一把持续5秒的审判之剑悬挂在目标之上,积累目标在审判之剑悬挂期间所受的所有伤害,持续时间结束后审判之剑会落下并造成积累伤害0.4倍的真实伤害,每升一级会多造成0.2倍,冷却为4秒"
            , "Sword Of Judgment", "When dealing damage, a Sword of Judgment is generated, which hangs over the target for 5 seconds, accumulating all the damage the target takes while hanging the Sword of Judgment. When the duration ends, the Sword of Judgment drops and deals 0.4 times accumulated damage, 0.2 times increased damage per level, and a cooldown of 4 seconds"))));

        //bash
        bash = register("bash", () -> new SpellItem(spells.registerSpell(new Spell("bash", SpellRarity.outstanding, -1, new LivingEntityHurtEventInterface() {

            // Has no cooldown or level check, so it applies on every hit. It adds the attacker's
            // m_21223_() times (0.05 + 0.02 * spellLevel). For example, m_21223_ of 20 at level 3
            // adds 20 * 0.11 = 2.2.
            @Override
            public void execute(LivingHurtEvent event, LivingEntity entity, LivingEntity hurtEntity, int spellLevel, HashMap<DamageSource, DamageSourceApi> damageSourceApiHashMap, Level level, String cdName, String buffName) {
                event.setAmount(event.getAmount() + entity.m_21223_() * (0.05f + spellLevel * 0.02f));
            }

        }, spellListEnum.livingHurtEvent_2, canHasSpellItemEnum.weapon, "狠击", "造成伤害时额外造成自己当前生命值5%的伤害 每升一级会提升2%"))));

        //collector
        collector = register("collector", () -> new SpellItem(spells.registerSpell(new Spell("collector", SpellRarity.epic, -1, new LivingEntityDamageEventInterface() {

            // Fires if either of two tests holds. The first is that m_21223_ / m_21233_ is below a
            // threshold: 0.01 * spellLevel + 0.04 for levels up to 5, and a flat 0.1 above 5. The
            // second is that m_21223_ is below spellLevel * 5. At level 3 the threshold is 0.07,
            // so with 2.5 of 40 the ratio is 0.0625 and it fires. With 14, it fires because 14 <
            // 15.
            @Override
            public void execute(LivingDamageEvent event, LivingEntity hurtEntity, int spellLevel, String cdName, String buffName) {
                if ((hurtEntity.m_21223_() / hurtEntity.m_21233_() < (spellLevel > 5 ? 0.1 : spellLevel * 0.01 + 0.04)) || hurtEntity.m_21223_() < spellLevel * 5){
                    Level level = hurtEntity.m_9236_();
                    // Setting the amount to Float.MAX_VALUE replaces the event's damage outright.
                    // The orb value casts m_21233_ to int before multiplying, so 40.9 gives 40 *
                    // 10 = 400.
                    event.setAmount(Float.MAX_VALUE);
                    level.m_7967_(new ExperienceOrb(level, hurtEntity.m_20185_(), hurtEntity.m_20186_(), hurtEntity.m_20189_(), (int)hurtEntity.m_21233_() * 10));
                }
            }

        }, spellListEnum.livingDamageEventAggressor, canHasSpellItemEnum.weapon, "收集者", "造成伤害后如果目标的血量低于最大生命值的[魔咒等级]*0.01+0.05或当前生命值低于[魔咒等级]*2 就会直接斩杀并获得与目标血量相关的经验值", "collector" ,
            "After dealing damage, if the target's health is below [Spell Level]*0.01+0.05 of the maximum health, or if the current health is below [Spell level]*5, it will directly kill and gain experience points related to the target's health"))));

        //erosion
        erosion = register("erosion", () -> new SpellItem(spells.registerSpell(new Spell("erosion", SpellRarity.epic, -1, new LivingEntityDamageEventInterface() {
           // Scans every active effect and applies a new one only when none has an m_19544_ that
           // is an erosion instance, so a running erosion is never refreshed or stacked. The new
           // instance lasts spellLevel * 10 with amplifier 0. Its "damage" tag is this hit's
           // amount / 20, so 8 damage stores 0.4. The event source's m_7639_() must be null or a
           // LivingEntity, or the cast throws ClassCastException.
           @Override
            public void execute(LivingDamageEvent event, LivingEntity hurtEntity, int spellLevel, String cdName, String buffName) {
                boolean hasErosion = false;
                for (MobEffectInstance activeEffect : hurtEntity.m_21220_()) {
                    if (activeEffect.m_19544_() instanceof erosion) {
                        hasErosion = true;
                    }
                }
                if (!hasErosion) {
                    SpellMobEffectInstance spellMobEffectInstance = new SpellMobEffectInstance((LivingEntity) event.getSource().m_7639_(), (SpellBuff)EffectRegister.erosion.get(), spellLevel * 10, 0, false, false, false);
                    spellMobEffectInstance.tag.m_128350_("damage", event.getAmount() / 20);
                    hurtEntity.m_7292_(spellMobEffectInstance);
                }
            }

        }, spellListEnum.livingDamageEventAggressor, canHasSpellItemEnum.weapon, "侵蚀", "造成伤害后每秒造成本次伤害的0.1并治疗自己,持续[魔咒等级*2]秒", "erosion"
        , "Deal 0.1 of this damage per second for [Spell level *2] seconds"))));

        //magicArmor
        magicArmor = register("magic_armor", () -> new SpellItem(spells.registerSpell(new Spell("magic_armor", SpellRarity.outstanding, 5, new LivingEntityDamageEventInterface() {

            // Scales damage by 1.0 - 0.04 * spellLevel, computed in double and cast back to float.
            // For example, level 5 gives a factor of 0.8, so 10 damage becomes 8.
            @Override
            public void execute(LivingDamageEvent event, LivingEntity hurtEntity, int spellLevel, String cdName, String buffName) {
                event.setAmount((float)(event.getAmount() * (1.0 - spellLevel * 0.04)));
            }

        }, spellListEnum.livingDamageEventWounded, canHasSpellItemEnum.armor, "注魔护甲", "获得[魔咒等级]*0.04的伤害减免", "Magic Armor", "Gain [Spell Level]*0.04 damage reduction"))));

        //experience_thorn_new
        experience_thorn_new = register("experience_thorn_new", () -> new SpellItem(spells.registerSpell(new Spell("experience_thorn_new", SpellRarity.epic, 10, new LivingEntityHurtEventInterface() {

            // Has four branches, split by Player or not and by spellLevel == 10. At level 10, both
            // sides skip the cooldown check and spawn a Sword on every hit. Below 10, the cooldown
            // is 22 - 2 * spellLevel, so level 1 gives 20 and level 9 gives 4. A Player's Sword
            // damage argument is f_36078_ / 5 with integer division, so 14 gives 2. Other
            // attackers use spellLevel * 10, which is 100 at level 10. All four branches place the
            // Sword the same way experience_thorn does and also pass vec31 to its constructor.
            @Override
            public void execute(LivingHurtEvent event, LivingEntity entity, LivingEntity hurtEntity, int spellLevel, HashMap<DamageSource, DamageSourceApi> damageSourceApiHashMap, Level level, String cdName, String buffName) {
                if (entity instanceof Player){
                    if (spellLevel == 10){
                        Vec3 vec3 = new Vec3(hurtEntity.m_20182_().f_82479_, hurtEntity.m_20182_().f_82480_ + Math.abs(hurtEntity.m_217043_().m_188500_()) + 3.5, hurtEntity.m_20182_().f_82481_).m_82549_(new Vec3(hurtEntity.m_217043_().m_216328_(0, 2), 0, 0).m_82524_((float)hurtEntity.m_217043_().m_216328_(-3.2f, 3.2f)));
                        Vec3 vec31 = hurtEntity.m_20182_().m_82546_(vec3);
                        Sword sword1 = new Sword(entity.m_9236_(),vec31, ((Player) entity).f_36078_ / 5, entity, hurtEntity, 30);
                        sword1.m_146884_(vec3);
                        sword1.m_6686_(vec31.f_82479_, vec31.f_82480_, vec31.f_82481_, 0.001f, 1.0f);
                        sword1.m_5602_(entity);
                        entity.m_9236_().m_7967_(sword1);
                    }else {
                        if (!spellHelper.isSpellCd(entity, cdName)){
                            spellHelper.addSpellCd(entity, cdName,22 - spellLevel * 2);
                            Vec3 vec3 = new Vec3(hurtEntity.m_20182_().f_82479_, hurtEntity.m_20182_().f_82480_ + Math.abs(hurtEntity.m_217043_().m_188500_()) + 3.5, hurtEntity.m_20182_().f_82481_).m_82549_(new Vec3(hurtEntity.m_217043_().m_216328_(0, 2), 0, 0).m_82524_((float)hurtEntity.m_217043_().m_216328_(-3.2f, 3.2f)));
                            Vec3 vec31 = hurtEntity.m_20182_().m_82546_(vec3);
                            Sword sword1 = new Sword(entity.m_9236_(),vec31, ((Player) entity).f_36078_ / 5, entity, hurtEntity, 30);
                            sword1.m_146884_(vec3);
                            sword1.m_6686_(vec31.f_82479_, vec31.f_82480_, vec31.f_82481_, 0.001f, 1.0f);
                            sword1.m_5602_(entity);
                            entity.m_9236_().m_7967_(sword1);
                        }
                    }
                }else {
                    if (spellLevel == 10){
                        Vec3 vec3 = new Vec3(hurtEntity.m_20182_().f_82479_, hurtEntity.m_20182_().f_82480_ + Math.abs(hurtEntity.m_217043_().m_188500_()) + 3.5, hurtEntity.m_20182_().f_82481_).m_82549_(new Vec3(hurtEntity.m_217043_().m_216328_(0, 2), 0, 0).m_82524_((float)hurtEntity.m_217043_().m_216328_(-3.2f, 3.2f)) );
                        Vec3 vec31 = hurtEntity.m_20182_().m_82546_(vec3);
                        Sword sword2 = new Sword(entity.m_9236_(),vec31, spellLevel * 10, entity, hurtEntity, 30);
                        sword2.m_146884_(vec3);
                        sword2.m_6686_(vec31.f_82479_, vec31.f_82480_, vec31.f_82481_, 0.001f, 1.0f);
                        sword2.m_5602_(entity);
                        entity.m_9236_().m_7967_(sword2);
                    }else {
                        if (!spellHelper.isSpellCd(entity, cdName)){
                            spellHelper.addSpellCd(entity, cdName,22 - spellLevel * 2);
                            Vec3 vec3 = new Vec3(hurtEntity.m_20182_().f_82479_, hurtEntity.m_20182_().f_82480_ + Math.abs(hurtEntity.m_217043_().m_188500_()) + 3.5, hurtEntity.m_20182_().f_82481_).m_82549_(new Vec3(hurtEntity.m_217043_().m_216328_(0, 2), 0, 0).m_82524_((float)hurtEntity.m_217043_().m_216328_(-3.2f, 3.2f)));
                            Vec3 vec31 = hurtEntity.m_20182_().m_82546_(vec3);
                            Sword sword2 = new Sword(entity.m_9236_(),vec31, spellLevel * 10, entity, hurtEntity, 30);
                            sword2.m_146884_(vec3);
                            sword2.m_6686_(vec31.f_82479_, vec31.f_82480_, vec31.f_82481_, 0.001f, 1.0f);
                            sword2.m_5602_(entity);
                            entity.m_9236_().m_7967_(sword2);
                        }
                    }
                }
            }

        }, spellListEnum.livingHurtEvent_2, canHasSpellItemEnum.weapon, "经验之刺改", "造成伤害时生成一根经验之刺刺向敌人造成当前经验等级/5的伤害,冷却为1.5秒,每升一级减少0.1秒冷却", "Magic Armor", "Gain [Spell Level]*0.04 damage reduction"))));

        //LookBack
        LookBack = register("look_back", () -> new SpellItem(spells.registerSpell(new Spell("look_back", SpellRarity.legend, -1, new LivingEntityDamageEventInterface() {

            // Triggers only when the incoming amount is at least the wearer's m_21223_() and
            // cdName is inactive on the wearer. The cooldown is max(10400 - 400 * spellLevel,
            // 1200), so level 1 gives 10000, and from level 23 upward it stays at 1200. The damage
            // is then set to 0. A sound plays with a null first argument, volume 1.0f and pitch
            // 10.0f.
            @Override
            public void execute(LivingDamageEvent event, LivingEntity hurtEntity, int spellLevel, String cdName, String buffName) {
                if (hurtEntity.m_21223_() <= event.getAmount()){
                    if (!spellHelper.isSpellCd(hurtEntity, cdName)){
                        spellHelper.addSpellCd(hurtEntity, cdName, Math.max(10400 - spellLevel * 400, 20 * 60));
                        event.setAmount(0.0f);
                        hurtEntity.m_9236_().m_5594_(null, hurtEntity.m_20183_(), SoundEvents.f_12513_, SoundSource.BLOCKS, 1.0f, 10.0f);
                        // The bloodSuckingEffect instance lasts 80 + 20 * spellLevel and stores
                        // damageMul = 0.1 + 0.1 * spellLevel, so level 2 gives 120 and 0.3. As
                        // with erosion, the source's m_7639_() must be null or a LivingEntity for
                        // the cast to succeed. A plain LookBack effect of 100 is added as well.
                        SpellMobEffectInstance spellMobEffectInstance = new SpellMobEffectInstance((LivingEntity) event.getSource().m_7639_(), (SpellBuff) EffectRegister.bloodSuckingEffect.get(), 20 * 4 + spellLevel * 20, 0, false, false, false);
                        spellMobEffectInstance.tag.m_128350_("damageMul", 0.1f + 0.1f * spellLevel);
                        hurtEntity.m_7292_(spellMobEffectInstance);
                        hurtEntity.m_7292_(new MobEffectInstance(EffectRegister.LookBack.get(), 20 * 5, 0, false, false, false));
                    }
                }
            }

        }, spellListEnum.livingDamageEventWounded1, canHasSpellItemEnum.armor, "回溯", "受到致命伤害时,免疫这次伤害并获得5秒的无敌效果,并获得5秒20%的吸血效果,拥有5分钟冷却,每升一级增加10%吸血效果和1秒吸血效果时间并减少20秒回溯冷却,最多减少至1分钟冷却", "Magic Armor", "Gain [Spell Level]*0.04 damage reduction"))));

        //MagicBuffer
        magicBuffer = register("magic_buffer", () -> new SpellItem(spells.registerSpell(new Spell("magic_buffer", SpellRarity.outstanding, -1, new LivingEntityDamageEventInterface() {
            // Subtracts a flat 0.5 * spellLevel and clamps the result at 0, so the damage never
            // turns negative. At level 4, 3 damage becomes 1, and 1 damage becomes 0 rather than
            // -1.
            @Override
            public void execute(LivingDamageEvent event, LivingEntity hurtEntity, int spellLevel, String cdName, String buffName) {
                event.setAmount((float) Math.max(event.getAmount() - spellLevel * 0.5, 0));
            }
        }, spellListEnum.livingDamageEventWounded, canHasSpellItemEnum.armor, "魔力缓冲", "受到伤害时减少[魔咒等级]*0.5", "Magic Armor", "Gain [Spell Level]*0.04 damage reduction"))));
    }


}
