// Stand-in for the host (Minecraft): an effect kind; ticks reach m_6742_ when m_6584_ says so.
package net.minecraft.world.effect;

import java.util.Optional;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) {
    }

    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    public boolean m_8093_() {
        return false;
    }

    /**
     * Uncached here, and an unregistered effect throws; Minecraft caches it and uses a placeholder
     * name.
     */
    public String m_19481_() {
        ResourceLocation id = ForgeRegistries.MOB_EFFECTS.getKey(this);
        return "effect." + id.m_135827_() + "." + id.m_135815_();
    }

    public Component m_19482_() {
        return Component.m_237115_(m_19481_());
    }

    public Optional<MobEffectInstance.FactorData> m_216881_() {
        return Optional.empty();
    }
}
