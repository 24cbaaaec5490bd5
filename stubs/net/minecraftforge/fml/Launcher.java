// Forge stand-in: the loader and the integrated game, with the server's and the client's world and player.
package net.minecraftforge.fml;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.*;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import dallelin.enderchests.EnderChests;
import dallelin.enderchests.Values;
import dallelin.enderchests.common.inventory.ContainerEnderChest;
public class Launcher {
	public static ServerPlayerEntity player;
	public static PlayerEntity clientPlayer;
	public static void load() {
		UUID id = UUID.randomUUID();
		player = new ServerPlayerEntity(new World(false), "Dev", id);
		Minecraft.func_71410_x().field_71441_e = new World(true);
		Minecraft.func_71410_x().field_71439_g = clientPlayer = new PlayerEntity(Minecraft.func_71410_x().field_71441_e, "Dev", id);
		new EnderChests();
	}
	public static void hold(ItemStack stack) { clientPlayer.func_184611_a(Hand.MAIN_HAND, stack.func_77946_l()); player.func_184611_a(Hand.MAIN_HAND, stack); }
	// A right-click with the held item, on the client, then on the server.
	public static void use() {
		for (PlayerEntity p : new PlayerEntity[] { clientPlayer, player })
			p.func_184611_a(Hand.MAIN_HAND, p.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(p.field_70170_p, p, Hand.MAIN_HAND).func_188398_b());
	}
	// Places the stack's block on both sides, as the client predicts it.
	public static void place(BlockPos pos, ItemStack stack) {
		Block block = ((BlockItem) stack.func_77973_b()).func_179223_d();
		for (PlayerEntity p : new PlayerEntity[] { clientPlayer, player }) {
			p.field_70170_p.func_180501_a(pos, block.func_176223_P(), 11);
			block.func_180633_a(p.field_70170_p, pos, block.func_176223_P(), p, stack);
		}
	}
	public static void main(String[] args) {
		load();
		NonNullList<ItemStack> list = new NonNullList<>();
		Values.itemEnderBag.func_150895_a(Values.itemEnderBag.func_77640_w(), list);
		hold(list.get(0));
		use();
		for (PlayerEntity p : new PlayerEntity[] { player, clientPlayer }) {
			ContainerEnderChest c = (ContainerEnderChest) p.field_71070_bA;
			System.out.println((p == player ? "server" : "client") + ": bag opened, owner '" + c.getOwner() + "', chest size " + c.getChestSize());
		}
	}
}
