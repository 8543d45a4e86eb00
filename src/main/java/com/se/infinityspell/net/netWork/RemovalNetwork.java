/*
 * RemovalNetwork handles spell-removal requests on its own channel. On the server thread it checks
 * three things: that the player has a SpellRemovalTableMenu open, that slot 0 holds an item with
 * the infinity spell tag, and that slot 1 is empty. It then deletes the named spell from that
 * item's "infinityspell" compound and puts the spell's item into slot 1. It also plays a sound at
 * the table. Its message id is taken from UpNetwork's counter, so it depends on being registered
 * after UpNetwork.
 */
package com.se.infinityspell.net.netWork;

import com.se.infinityspell.api.spellHelper;
import com.se.infinityspell.gui.menu.SpellRemovalTableMenu;
import com.se.infinityspell.item.spellItemRegister;
import com.se.infinityspell.net.sendPack.RemovalSendPack;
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
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class RemovalNetwork {
    /**
     * The client and the server must both report protocol version "1.0", or the channel refuses
     * the connection.
     */
    public static SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("infinityspell", "removal_network"), () -> "1.0", version -> "1.0".equals(version), version -> "1.0".equals(version));

    public static void registerMessage() {
        // This takes the current UpNetwork.ID as its discriminator and advances it at the end.
        // When UpNetwork registers first at 0, this message gets 1 and leaves ID at 2.
        INSTANCE.registerMessage(UpNetwork.ID, RemovalSendPack.class, RemovalSendPack::toBytes, new Function<FriendlyByteBuf, RemovalSendPack>() {
            @Override
            public RemovalSendPack apply(FriendlyByteBuf friendlyByteBuf) {
                // The decoder reads a string and then an int, an order that must match what
                // toBytes writes. The int is replaced later by the level stored on the item.
                return new RemovalSendPack(friendlyByteBuf.m_130277_(), friendlyByteBuf.readInt());
            }
        }, new BiConsumer<RemovalSendPack, Supplier<NetworkEvent.Context>>() {
            @Override
            public void accept(RemovalSendPack sendPack, Supplier<NetworkEvent.Context> contextSupplier) {
                NetworkEvent.Context context = contextSupplier.get();
                // The handler queues the work on the server main thread, because it changes menu
                // slots and item tags.
                contextSupplier.get().enqueueWork(() -> {
                    ServerPlayer player = contextSupplier.get().getSender();
                    // If slot 1 is occupied, the handler returns here and nothing is removed.
                    if (!(player.f_36096_ instanceof SpellRemovalTableMenu menu) || !spellHelper.hasInfinitySpellTag(player.f_36096_.m_38853_(0).m_7993_()) || player.f_36096_.m_38853_(1).m_6657_()) return;
                    CompoundTag spellTag = (CompoundTag) player.f_36096_.m_38853_(0).m_7993_().m_41783_().m_128423_("infinityspell");
                    // only a spell that the item holds comes off, at the level that the item holds it
                    if (!spellTag.m_128441_(sendPack.tag) || !spells.spellMap.containsKey(sendPack.tag)) return;
                    // The level comes from the item's own tag, not from the packet.
                    sendPack.level = spellTag.m_128451_(sendPack.tag);

                    spellTag.m_128473_(sendPack.tag);

                    // The spell key leads to its Spell, and the Spell leads to its registered
                    // SpellItem.
                    ItemStack itemStack = new ItemStack(spellItemRegister.spellItemMap.get(spells.spellMap.get(sendPack.tag)));
                    // If the level is above 1, the new stack carries spell_level and the sound's
                    // last argument is 10. Otherwise the stack gets no tag, which SpellItem's
                    // tooltip shows as level 1, and that argument is 5.
                    if (sendPack.level > 1) {
                        if (menu.level != null && menu.blockPos != null) {
                            menu.level.m_5594_(null, menu.blockPos, SoundEvents.f_11887_, SoundSource.BLOCKS, 1, 10);
                        }
                        CompoundTag tag = new CompoundTag();
                        tag.m_128405_("spell_level", sendPack.level);
                        itemStack.m_41751_(tag);

                        player.f_36096_.m_38853_(1).m_5852_(itemStack);

                    } else {
                        if (menu.level != null && menu.blockPos != null) {
                            menu.level.m_5594_(null, menu.blockPos, SoundEvents.f_11887_, SoundSource.BLOCKS, 1, 5);
                        }
                        player.f_36096_.m_38853_(1).m_5852_(itemStack);
                    }
                });

                // The packet is marked handled at once, before the queued work has run.
                context.setPacketHandled(true);
            }
        });
        UpNetwork.nextID();
    }
}
