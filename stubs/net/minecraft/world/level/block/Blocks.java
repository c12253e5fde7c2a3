// Minecraft stand-in.
package net.minecraft.world.level.block;

public interface Blocks {
    /**
     * Only air and chest exist here.
     */
    Block AIR = new Block("air"), CHEST = new Block("chest");
}
