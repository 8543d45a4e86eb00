// Stand-in for the host (Minecraft): a player with experience, an inventory and the menu it has open.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public abstract class Player extends LivingEntity {
    private static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");
    public int f_36078_;
    public int f_36079_;
    public float f_36080_;
    /**
     * Null until a menu opens here; Minecraft's player always holds one, its own inventory menu by
     * default.
     */
    public AbstractContainerMenu f_36096_;
    private final Inventory inventory = new Inventory(this);

    protected Player(Level level) {
        super(TYPE, level);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public int m_36323_() {
        if (f_36078_ >= 30) {
            return 112 + (f_36078_ - 30) * 9;
        }
        return f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
    }

    public void m_6756_(int xp) {
        f_36080_ += (float) xp / (float) m_36323_();
        f_36079_ = Math.max(0, f_36079_ + xp);
        while (f_36080_ < 0.0F) {
            float points = f_36080_ * (float) m_36323_();
            if (f_36078_ > 0) {
                m_6749_(-1);
                f_36080_ = 1.0F + points / (float) m_36323_();
            } else {
                m_6749_(-1);
                f_36080_ = 0.0F;
            }
        }
        while (f_36080_ >= 1.0F) {
            f_36080_ = (f_36080_ - 1.0F) * (float) m_36323_();
            m_6749_(1);
            f_36080_ /= (float) m_36323_();
        }
    }

    public void m_6749_(int levels) {
        f_36078_ += levels;
        if (f_36078_ < 0) {
            f_36078_ = 0;
            f_36080_ = 0.0F;
            f_36079_ = 0;
        }
    }

    public OptionalInt m_5893_(@Nullable MenuProvider provider) {
        return OptionalInt.empty();
    }

    /**
     * Records nothing here; on Minecraft's server player it counts up the custom statistic.
     */
    public void m_36220_(ResourceLocation stat) {
    }
}
