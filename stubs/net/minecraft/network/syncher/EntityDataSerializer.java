// Stand-in for the host (Minecraft): how a synched value is written; the stand-in syncs nothing.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
