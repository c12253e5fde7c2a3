// Minecraft stand-in.
package net.minecraft;

/**
 * Only five constants here, unlike Minecraft's full set.
 */
public enum ChatFormatting { GOLD, GRAY, DARK_GRAY, YELLOW, ITALIC }
