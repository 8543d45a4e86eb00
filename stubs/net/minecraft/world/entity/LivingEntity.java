// Stand-in for the host (Minecraft): an entity with health, equipment and effects; hurt on the server posts
// LivingHurtEvent, then LivingDamageEvent, and LivingDeathEvent when health reaches 0.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.jetbrains.annotations.Nullable;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.health = m_21233_();
    }

    @Override
    protected void m_8097_() {
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(health, m_21233_()));
    }

    /**
     * Fixed at 20 here; Minecraft reads the max health attribute.
     */
    public float m_21233_() {
        return 20.0F;
    }

    public void m_5634_(float amount) {
        if (health > 0.0F) {
            m_21153_(health + amount);
        }
    }

    public boolean m_21224_() {
        return health <= 0.0F;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** Adds the effect, or replaces one of the same kind that is weaker, or as strong but shorter. */
    public boolean m_7292_(MobEffectInstance instance) {
        // Only swaps whole instances here; Minecraft merges into the old one, keeps a weaker but
        // longer one as hidden, and posts Forge's effect events.
        MobEffectInstance old = activeEffects.get(instance.m_19544_());
        if (old != null && (instance.m_19564_() < old.m_19564_() || instance.m_19564_() == old.m_19564_() && instance.m_19557_() <= old.m_19557_())) {
            return false;
        }
        activeEffects.put(instance.m_19544_(), instance);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    public Collection<MobEffectInstance> m_21220_() {
        return activeEffects.values();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Any hit while invulnerability is above 10 is refused here; Minecraft still applies the
        // part above the last hit.
        if (m_9236_().f_46443_ || m_21224_() || f_19802_ > 10) {
            return false;
        }
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) {
            return false;
        }
        f_19802_ = 20;
        if (hurt.getAmount() <= 0.0F) {
            return true;
        }
        LivingDamageEvent damage = new LivingDamageEvent(this, source, hurt.getAmount());
        if (MinecraftForge.EVENT_BUS.post(damage) || damage.getAmount() == 0.0F) {
            return true;
        }
        m_21153_(health - damage.getAmount());
        if (m_21224_()) {
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        }
        return true;
    }

    /** Counts invulnerability down and ticks each effect; the dead are removed at once. */
    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) {
            return;
        }
        super.m_8119_();
        if (f_19802_ > 0) {
            f_19802_--;
        }
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            if (!instance.m_19552_(this, () -> {})) {
                activeEffects.remove(instance.m_19544_(), instance);
            }
        }
        // Minecraft instead removes a dead entity after a 20-tick death animation.
        if (m_21224_()) {
            m_146870_();
        }
    }
}
