// Forge stand-in.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;

public class BlockEvent {
    /**
     * Has no player, state or experience, unlike Forge's BreakEvent.
     */
    public static class BreakEvent {
        final Object level;
        final BlockPos pos;
        public boolean canceled;
        public BreakEvent(Object level, BlockPos pos) { this.level = level; this.pos = pos; }
        public Object getLevel() { return level; }
        public BlockPos getPos() { return pos; }
        public void setCanceled(boolean canceled) { this.canceled = canceled; }
    }
}
