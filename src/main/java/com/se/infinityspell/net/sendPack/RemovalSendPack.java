/*
 * Carries a spell tag and level as a network message; the buffer constructor reads tag then level,
 * the same order toBytes writes them, so both must change together.
 */
package com.se.infinityspell.net.sendPack;

import net.minecraft.network.FriendlyByteBuf;

public class RemovalSendPack {
    public String tag;
    public int level;
    public RemovalSendPack(FriendlyByteBuf buf){
        tag = buf.m_130277_();
        level = buf.readInt();
    }
    public RemovalSendPack(String tag_,int level_){
        tag = tag_;
        level = level_;
    }
    public static void toBytes(RemovalSendPack message, FriendlyByteBuf buf){
        buf.m_130070_(message.tag);
        buf.writeInt(message.level);
    }
}
