// Minecraft stand-in.
package net.minecraft.entity.player;
import java.util.UUID;
import net.minecraft.world.World;
/**
 * Minecraft's ServerPlayerEntity constructor takes a server and game profile instead.
 */
public class ServerPlayerEntity extends PlayerEntity { public ServerPlayerEntity(World world, String name, UUID id) { super(world, name, id); } }
