/*
 * Marks the class as the mod's entry point under the id chesto.
 */
package net.selrarex.chesto;

import net.minecraftforge.fml.common.Mod;

@Mod(Chesto.MODID)
public class Chesto {
    public static final String MODID = "chesto";
}
