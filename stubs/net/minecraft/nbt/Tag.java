// Minecraft stand-in.
package net.minecraft.nbt;

/**
 * Only two type ids and no methods, unlike Minecraft's Tag.
 */
public interface Tag { int TAG_LIST = 9, TAG_COMPOUND = 10; }
