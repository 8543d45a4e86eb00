/*
 * Carries a tag, level and exp as a network message; the buffer constructor reads them in the
 * order toBytes writes them, so any new field must go into both at the same position.
 */
package com.se.infinityspell.net.sendPack;

import net.minecraft.network.FriendlyByteBuf;

public class UpSendPack {
    public String tag;
    public int level;
    public int exp;
    public UpSendPack(FriendlyByteBuf buf){
        tag = buf.m_130277_();
        level = buf.readInt();
        exp = buf.readInt();
    }
    public UpSendPack(String tag_,int level_,int exp_){
        tag = tag_;
        level = level_;
        exp = exp_;
    }
    public static void toBytes(UpSendPack message, FriendlyByteBuf buf){
        buf.m_130070_(message.tag);
        buf.writeInt(message.level);
        buf.writeInt(message.exp);
    }
}
