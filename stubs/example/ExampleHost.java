// Example host, a stand-in for the game and Forge.
package example;

import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class ExampleHost {
    static final List<Method> HANDLERS = new ArrayList<>();

    static void post(Object event) throws Exception {
        // Every handler whose first parameter accepts the event runs, in discovery order, even
        // after one cancels it, whereas Forge's bus orders handlers by priority and skips canceled
        // events for handlers that don't receive them.
        for (Method m : HANDLERS) if (m.getParameterTypes()[0].isInstance(event)) m.invoke(null, event);
    }

    public static void main(String[] args) throws Exception {
        // Loads the mod as Forge does, from its classes' annotations.
        HANDLERS.clear();
        Path root = Path.of(ExampleHost.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        for (Path file : Files.walk(root).filter(p -> p.toString().endsWith(".class")).toList()) {
            Class<?> c = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'));
            if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
            if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
                for (Method m : c.getMethods()) if (m.isAnnotationPresent(SubscribeEvent.class)) HANDLERS.add(m);
        }
        var level = new Level();
        var pos = new BlockPos(0, 64, 0);
        level.setBlock(pos, Blocks.CHEST.defaultBlockState(), 3);
        for (String arg : args) {
            var parts = arg.split(":");
            var entry = new CompoundTag();
            entry.put("id", parts[0]);
            entry.put("Count", Integer.parseInt(parts[1]));
            ((ChestBlockEntity) level.getBlockEntity(pos)).items.add(entry);
        }
        var event = new BlockEvent.BreakEvent(level, pos);
        post(event);
        System.out.println("canceled: " + event.canceled + ", block: " + level.getBlockState(pos).getBlock().id());
        for (var entity : level.entities) {
            var stack = entity.getItem();
            System.out.printf("dropped at %s %s %s: %s %s%n", entity.getX(), entity.getY(), entity.getZ(), stack.item(), stack.getTag());
            for (boolean shift : new boolean[] {false, true}) {
                Screen.shiftDown = shift;
                var tooltip = new ItemTooltipEvent(stack, new ArrayList<>());
                post(tooltip);
                System.out.println("tooltip: " + tooltip.getToolTip());
            }
        }
    }
}
