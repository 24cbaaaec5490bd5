// Forge stand-in: opens the server's container, then the client's from the extra data.
package net.minecraftforge.fml.network;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.container.*;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
public class NetworkHooks {
	static int windowId;
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraData) {
		// One counter serves all players, whereas Forge counts per player.
		windowId = windowId % 100 + 1;
		Container server = provider.createMenu(windowId, player.field_71071_by, player);
		player.field_71070_bA = server;
		PacketBuffer data = new PacketBuffer();
		extraData.accept(data);
		PlayerEntity client = Minecraft.func_71410_x().field_71439_g;
		// Built at once, not from a sent packet as in Forge.
		client.field_71070_bA = server.func_216957_a().factory.create(windowId, client.field_71071_by, data);
	}
	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) { openGui(player, provider, data -> data.func_179255_a(pos)); }
}
