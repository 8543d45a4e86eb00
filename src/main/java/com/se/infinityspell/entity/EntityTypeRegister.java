/*
 * Declares the mod's three entity types through one Forge deferred register under the
 * "infinityspell" namespace. Each entry supplies a builder lambda whose anonymous factory creates
 * the matching entity class from a type and level, and the resulting RegistryObject fields are
 * what other code, such as the renderer registration, reads with get().
 */
package com.se.infinityspell.entity;

import com.se.infinityspell.entity.entityType.ExperienceThorn;
import com.se.infinityspell.entity.entityType.Sword;
import com.se.infinityspell.entity.entityType.SwordOfJudgment;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityTypeRegister {
    /**
     * The suppliers below run only once this register is attached to the mod event bus and the
     * entity registry event fires; until then the RegistryObject fields hold no value.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "infinityspell");
    /**
     * The field names equal the entity class names: as a type argument ExperienceThorn resolves to
     * the imported class, while EntityTypeRegister.ExperienceThorn elsewhere means this field.
     */
    public static final RegistryObject<EntityType<ExperienceThorn>> ExperienceThorn = ENTITY_TYPES.register("experience_thorn",
            ()-> EntityType.Builder.<ExperienceThorn>m_20704_(new EntityType.EntityFactory<ExperienceThorn>() {
                @Override
                public ExperienceThorn m_20721_(EntityType<ExperienceThorn> entityType, Level level) {
                    return new ExperienceThorn(entityType, level);
                }
            }, MobCategory.MISC).m_20699_(0.2F,0.2F).m_20712_("experience_thorn"));
    /**
     * Unlike the other two entries, this one passes 0.2F, 1.0F to m_20699_ rather than 0.2F, 0.2F.
     */
    public static final RegistryObject<EntityType<SwordOfJudgment>> SwordOfJudgment = ENTITY_TYPES.register("sword_of_judgment",
            ()-> EntityType.Builder.<SwordOfJudgment>m_20704_(new EntityType.EntityFactory<SwordOfJudgment>() {
                @Override
                public SwordOfJudgment m_20721_(EntityType<SwordOfJudgment> entityType, Level level) {
                    return new SwordOfJudgment(entityType,level);
                }
            },MobCategory.MISC).m_20699_(0.2F,1.0F).m_20712_("sword_of_judgment"));
    public static final RegistryObject<EntityType<Sword>> Sword = ENTITY_TYPES.register("sword",
            ()-> EntityType.Builder.<Sword>m_20704_(new EntityType.EntityFactory<Sword>() {
                @Override
                public Sword m_20721_(EntityType<Sword> entityType, Level level) {
                    return new Sword(entityType, level);
                }
            },MobCategory.MISC).m_20699_(0.2F,0.2F).m_20712_("sword"));
}
