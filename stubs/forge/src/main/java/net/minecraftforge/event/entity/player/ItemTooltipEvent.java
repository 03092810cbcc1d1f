// Stand-in for Forge's ItemTooltipEvent.
package net.minecraftforge.event.entity.player;
import java.util.List;
import net.minecraft.item.ItemStack;
/**
 * No player or tooltip flags, which Forge's event has.
 */
public record ItemTooltipEvent(ItemStack getItemStack, List<String> getToolTip) {}
