/*
 * UpNetwork handles spell-upgrade requests and also owns the id counter that both packet types
 * share. On the server thread it checks for a SpellUpgradeTableMenu and a tagged item in slot 0.
 * It then reads the spell's current level from that item. It charges expRequiredToUpgrade(level)
 * and writes level + 1 back into the item's tag. Every refusal returns before the tag or the
 * player's exp is changed.
 */
package com.se.infinityspell.net.netWork;

import com.se.infinityspell.api.spellHelper;
import com.se.infinityspell.gui.menu.SpellUpgradeTableMenu;
import com.se.infinityspell.net.sendPack.UpSendPack;
import com.se.infinityspell.spell.Spell;
import com.se.infinityspell.spell.spells;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class UpNetwork {
    public static SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("infinityspell", "infinityspell"), () -> "1.0", version -> "1.0".equals(version), version -> "1.0".equals(version));
    /**
     * ID is the next free message discriminator. nextID returns the current value and then
     * increments it.
     */
    public static int ID = 0;

    public static int nextID() {
        return ID++;
    }

    public static void registerMessage() {
        // The message is registered under the current ID, which is 0 on the first call, and the ID
        // is advanced at the end.
        INSTANCE.registerMessage(ID, UpSendPack.class, UpSendPack::toBytes, new Function<FriendlyByteBuf, UpSendPack>() {
            @Override
            public UpSendPack apply(FriendlyByteBuf friendlyByteBuf) {
                // The decoder reads a string and then two ints. Both ints are overwritten by the
                // handler with values from the item and the spell.
                return new UpSendPack(friendlyByteBuf.m_130277_(), friendlyByteBuf.readInt(), friendlyByteBuf.readInt());
            }
        }, new BiConsumer<UpSendPack, Supplier<NetworkEvent.Context>>() {
            @Override
            public void accept(UpSendPack sendPack, Supplier<NetworkEvent.Context> contextSupplier) {
                NetworkEvent.Context context = contextSupplier.get();
                contextSupplier.get().enqueueWork(() -> {
                    ServerPlayer player = context.getSender();
                    if (!(player.f_36096_ instanceof SpellUpgradeTableMenu menu) || !spellHelper.hasInfinitySpellTag(player.f_36096_.m_38853_(0).m_7993_())) return;
                    CompoundTag spellTag = (CompoundTag) player.f_36096_.m_38853_(0).m_7993_().m_41783_().m_128423_("infinityspell");
                    // the level and the cost come from the item and the spell, not from the packet
                    Spell spell = spells.spellMap.get(sendPack.tag);
                    int level = spellTag.m_128451_(sendPack.tag);
                    // Because && binds tighter than ||, the cap applies only when maxLevel is not
                    // -1. With maxLevel 5, level 4 goes on to 5 but level 5 is refused. A level of
                    // 0 means the item lacks the spell.
                    if (spell == null || level == 0 || spell.maxLevel != -1 && level >= spell.maxLevel) return;
                    sendPack.level = level + 1;
                    sendPack.exp = spell.expRequiredToUpgrade(level);
                    // The check comes before any change, so a player short of exp keeps both the
                    // item level and the exp.
                    if (player.f_36079_ < sendPack.exp) return;

                    spellTag.m_128405_(sendPack.tag, sendPack.level);
                    // The cost is taken away by passing its negative to m_6756_.
                    player.m_6756_(-sendPack.exp);

                    if (menu.level != null && menu.blockPos != null) {
                        menu.level.m_5594_(null, menu.blockPos, SoundEvents.f_11887_, SoundSource.BLOCKS, 1, 20);
                    }
                });


                context.setPacketHandled(true);
            }
        });
        nextID();
    }
}
