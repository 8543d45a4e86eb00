// Stand-in for the host (Minecraft): a compound NBT tag, kept as named values in insertion order.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    /**
     * This stub returns the tag just stored, while Minecraft's put returns the tag it replaced, or
     * null.
     */
    public CompoundTag m_128365_(String key, CompoundTag value) {
        tags.put(key, value);
        return value;
    }

    public Object m_128423_(String key) {
        return tags.get(key);
    }

    public Set<String> m_128431_() {
        return tags.keySet();
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    public void m_128473_(String key) {
        tags.remove(key);
    }

    public boolean m_128456_() {
        return tags.isEmpty();
    }

    public void m_128405_(String key, int value) {
        tags.put(key, value);
    }

    public int m_128451_(String key) {
        return tags.get(key) instanceof Number number ? number.intValue() : 0;
    }

    public void m_128350_(String key, float value) {
        tags.put(key, value);
    }

    public float m_128457_(String key) {
        return tags.get(key) instanceof Number number ? number.floatValue() : 0.0F;
    }

    public void m_128344_(String key, byte value) {
        tags.put(key, value);
    }

    public byte m_128445_(String key) {
        return tags.get(key) instanceof Number number ? number.byteValue() : 0;
    }

    public void m_128359_(String key, String value) {
        tags.put(key, value);
    }

    public String m_128461_(String key) {
        return tags.get(key) instanceof String text ? text : "";
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.m_6426_() : value));
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && tags.equals(tag.tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        // This stub prints the Java map form such as {a=1}, not Minecraft's SNBT form such as
        // {a:1}.
        return tags.toString();
    }
}
