// Minecraft stand-in: an empty tag counts as none.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;

public record ItemStack(String item, int getCount, CompoundTag getOrCreateTag) {
    public ItemStack(String item) { this(item, 1, new CompoundTag()); }
    public static ItemStack of(CompoundTag tag) { return new ItemStack((String) tag.get("id"), (int) tag.get("Count"), new CompoundTag()); }
    public boolean isEmpty() { return getCount <= 0 || item.equals("air"); }
    public boolean hasTag() { return !getOrCreateTag.isEmpty(); }
    /**
     * Never null here, unlike Minecraft, which returns null when there is no tag.
     */
    public CompoundTag getTag() { return getOrCreateTag; }
    public Component getHoverName() { return Component.literal(item); }
}
