// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public record Block(String id) {
    /**
     * Returns the id string, not an Item as in Minecraft.
     */
    public String asItem() { return id; }
    public BlockState defaultBlockState() { return new BlockState(this); }
}
