// Minecraft stand-in.
package net.minecraft.item;
import java.util.List;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
public class Item {
	final ItemGroup group;
	final int maxStackSize;
	public Item(Properties properties) { group = properties.group; maxStackSize = properties.maxStackSize; }
	public ItemGroup func_77640_w() { return group; }
	public void func_150895_a(ItemGroup tab, NonNullList<ItemStack> list) {}
	/**
	 * Minecraft also matches the search tab.
	 */
	protected boolean func_194125_a(ItemGroup tab) { return tab == group; }
	public void func_77622_d(ItemStack stack, World world, PlayerEntity player) {}
	/**
	 * Null; Minecraft gives the item's key.
	 */
	public String func_77667_c(ItemStack stack) { return null; }
	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {}
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) { return null; }
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {}
	/**
	 * Gives lookingAt without tracing, unlike Minecraft.
	 */
	protected static BlockRayTraceResult func_219968_a(World world, PlayerEntity player, RayTraceContext.FluidMode mode) { return new BlockRayTraceResult(player.lookingAt); }
	public static class Properties {
		ItemGroup group;
		int maxStackSize = 64;
		public Properties func_200916_a(ItemGroup group) { this.group = group; return this; }
		public Properties func_200917_a(int size) { maxStackSize = size; return this; }
	}
}
