/*
 * Makes a non-empty chest drop as a chest item that keeps its contents, and shows those contents
 * in the item's tooltip. The server-side break handler saves the chest's block entity data under
 * the stack's BlockEntityTag key, spawns the stack, clears the chest, replaces the block with air
 * and cancels the break. The client-side tooltip handler reads the Items list under that same key
 * and shows it while Shift is held. The handlers share no state, only that NBT layout.
 */
package net.selrarex.chesto;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The subscriber annotation registers the static handlers below on the Forge event bus, so no
 * instance is ever created.
 */
@Mod.EventBusSubscriber
public class ChestToShulkerLogic {

    // 监听方块破坏
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // Only a full Level offers the block entity lookup, entity spawning and block replacement
        // used below, so any other level accessor is ignored.
        if (!(event.getLevel() instanceof Level world)) return;

        BlockPos pos = event.getPos();
        // The block entity is read while the block still stands, because replacing it with air
        // later removes the block entity.
        BlockEntity blockEntity = world.getBlockEntity(pos);

        // 1. 检查是否为箱子
        if (blockEntity instanceof ChestBlockEntity chest) {

            // 2. 检查是否为空
            if (chest.isEmpty()) {
                // An empty chest keeps the normal break and drop.
                return; // 如果是空的，什么都不做，走原版掉落逻辑
            }

            // 3. 【核心逻辑】箱子里有东西！掉落带着内容物的箱子物品

            // --- 获取方块对应的 Item ---
            BlockState original = world.getBlockState(pos);

            // --- 制作物品堆 ---
            ItemStack shulkerStack = new ItemStack(original.getBlock().asItem());

            // --- 写入 BlockEntityTag ---
            // 这一步至关重要！它让物品放置后保留原箱子的内容
            CompoundTag blockTag = chest.saveWithoutMetadata();

            // The same BlockEntityTag key is read by the tooltip handler, so renaming it here
            // would make the tooltip stop showing contents.
            shulkerStack.getOrCreateTag().put("BlockEntityTag", blockTag);

            // --- 执行掉落 ---
            // 注意：我们不能直接 return 让游戏原版掉空箱子，也不能只生成实体
            // 我们要手动生成实体，然后把原方块变成空气，并取消原版事件

            ItemEntity entity = new ItemEntity(world, pos.getX()+0.5, pos.getY()+0.5, pos.getZ()+0.5, shulkerStack);
            // The default pick-up delay keeps the dropped item from being picked up at once.
            entity.setDefaultPickUpDelay(); // 使用默认的拾取延迟
            // The contents are already saved in the stack's tag, so clearing the chest afterwards
            // leaves the spawned item's data as it is.
            world.addFreshEntity(entity);

            // 5. 【非常重要】清理原来的箱子 BlockEntity，防止内容物再次掉落
            chest.clearContent();

            // 6. 将方块替换为空气
            world.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);

            // 7. 取消事件 (防止原版再次掉落)
            event.setCanceled(true);
        }
    }

    /**
     * Only the client has the Screen class used to check the Shift key, so this handler does not
     * exist on a dedicated server.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        // 1. 检查是否有 BlockEntityTag (原版潜影盒逻辑存放处)
        if (stack.hasTag() && stack.getTag().contains("BlockEntityTag")) {
            CompoundTag beTag = stack.getTag().getCompound("BlockEntityTag");
            
            // 2. 检查是否有 Items 列表
            if (beTag.contains("Items", Tag.TAG_LIST)) {
                
                // 3. 检查是否按住 Shift
                if (Screen.hasShiftDown()) {
                    // Entries that are not compound tags are dropped from the list that is read
                    // here.
                    ListTag itemsList = beTag.getList("Items", Tag.TAG_COMPOUND);
                    
                    // 添加标题
                    event.getToolTip().add(Component.translatable("tooltip.chesto.contents").withStyle(ChatFormatting.GOLD));
                    
                    // 遍历显示物品 (最多显示5个，防止屏幕太长)
                    int maxDisplay = 5;
                    // The cap counts list entries, not shown lines, so empty stacks skipped below
                    // still use up one of the five places.
                    for (int i = 0; i < Math.min(itemsList.size(), maxDisplay); i++) {
                        CompoundTag itemTag = itemsList.getCompound(i);
                        ItemStack stored = ItemStack.of(itemTag);
                        
                        if (!stored.isEmpty()) {
                            // 格式: "- 钻石 x64"
                            event.getToolTip().add(Component.literal("- ")
                                    .append(stored.getHoverName())
                                    .append(" x" + stored.getCount())
                                    .withStyle(ChatFormatting.GRAY));
                        }
                    }
                    
                    // 如果还有更多物品
                    if (itemsList.size() > maxDisplay) {
                        // The leftover count is the list size minus five: with 12 saved entries,
                        // five are shown and 7 is passed to the "more" text.
                        event.getToolTip().add(Component.translatable("tooltip.chesto.more", itemsList.size() - maxDisplay)
                                .withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
                    }
                } else {
                    // 4. 如果没按Shift，显示提示
                    event.getToolTip().add(Component.translatable("tooltip.chesto.hold_shift")
                            .withStyle(ChatFormatting.YELLOW, ChatFormatting.ITALIC));
                }
            }
        }
    }
}
