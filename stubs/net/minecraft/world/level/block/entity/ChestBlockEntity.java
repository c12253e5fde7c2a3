// Minecraft stand-in.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.*;
import net.minecraft.world.item.ItemStack;

public class ChestBlockEntity extends BlockEntity {
    public final ListTag items = new ListTag();
    public boolean isEmpty() { return items.stream().allMatch(entry -> ItemStack.of(entry).isEmpty()); }
    public void clearContent() { items.clear(); }
    /**
     * Entries carry no Slot key, unlike Minecraft's saved chests.
     */
    public CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        tag.put("Items", items.clone());
        return tag;
    }
}
