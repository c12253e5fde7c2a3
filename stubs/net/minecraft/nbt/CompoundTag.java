// Minecraft stand-in.
package net.minecraft.nbt;

public class CompoundTag extends java.util.LinkedHashMap<String, Object> implements Tag {
    public boolean contains(String key) { return containsKey(key); }
    public boolean contains(String key, int type) { return type == TAG_LIST ? get(key) instanceof ListTag : get(key) instanceof CompoundTag; }
    public CompoundTag getCompound(String key) { return (CompoundTag) getOrDefault(key, new CompoundTag()); }
    /**
     * Ignores the type argument, which Minecraft checks.
     */
    public ListTag getList(String key, int type) { return (ListTag) getOrDefault(key, new ListTag()); }
}
