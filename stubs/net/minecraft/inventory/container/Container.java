// Minecraft stand-in: slots, tracked ints synced to the client's open container, hotbar swap, merge.
package net.minecraft.inventory.container;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IntReferenceHolder;
public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	public final int field_75152_c;
	final ContainerType<?> type;
	final List<IntReferenceHolder> tracked = new ArrayList<>();
	protected Container(ContainerType<?> type, int windowId) { this.type = type; field_75152_c = windowId; }
	public ContainerType<?> func_216957_a() { return type; }
	protected Slot func_75146_a(Slot slot) { field_75151_b.add(slot); return slot; }
	protected IntReferenceHolder func_216958_a(IntReferenceHolder holder) { tracked.add(holder); return holder; }
	/**
	 * Copies changed tracked ints directly into the client player's matching container; Minecraft
	 * sends them over the network instead.
	 */
	public void func_75142_b() {
		Container client = Minecraft.func_71410_x().field_71439_g.field_71070_bA;
		for (int i = 0; i < tracked.size(); i++)
			if (tracked.get(i).func_221496_c() && client != null && client != this && client.field_75152_c == field_75152_c) client.func_75137_b(i, tracked.get(i).func_221495_b());
	}
	public void func_75137_b(int id, int value) { tracked.get(id).func_221494_a(value); }
	public abstract boolean func_75145_c(PlayerEntity player);
	/**
	 * Returns empty; Minecraft returns the slot's stack.
	 */
	public ItemStack func_82846_b(PlayerEntity player, int index) { return ItemStack.field_190927_a; }
	public void func_75134_a(PlayerEntity player) {}
	/**
	 * Swaps without Minecraft's slot checks.
	 */
	public ItemStack func_184996_a(int slotId, int button, ClickType type, PlayerEntity player) {
		if (type == ClickType.SWAP) {
			Slot slot = field_75151_b.get(slotId);
			ItemStack hotbar = player.field_71071_by.func_70301_a(button);
			player.field_71071_by.func_70299_a(button, slot.func_75211_c());
			slot.func_75215_d(hotbar);
		}
		return ItemStack.field_190927_a;
	}
	/**
	 * Skips the slot validity and stack-limit checks Minecraft makes.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = stack.func_77976_d() > 1 ? 0 : 1; pass < 2; pass++)
			for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && i >= start && i < end; i += reverse ? -1 : 1) {
				Slot slot = field_75151_b.get(i);
				ItemStack in = slot.func_75211_c();
				if (pass == 1 && in.func_190926_b()) {
					slot.func_75215_d(stack.func_77946_l());
					stack.func_190920_e(0);
					moved = true;
				} else if (pass == 0 && !in.func_190926_b() && in.func_77973_b() == stack.func_77973_b() && Objects.equals(in.func_77978_p(), stack.func_77978_p())) {
					int n = Math.min(stack.func_190916_E(), stack.func_77976_d() - in.func_190916_E());
					if (n > 0) { in.func_190920_e(in.func_190916_E() + n); stack.func_190920_e(stack.func_190916_E() - n); moved = true; }
				}
			}
		return moved;
	}
}
