// Minecraft stand-in.
package net.minecraft.nbt;

public class ListTag extends java.util.ArrayList<CompoundTag> {
    /**
     * Throws when out of range, where Minecraft returns an empty tag.
     */
    public CompoundTag getCompound(int i) { return get(i); }
}
