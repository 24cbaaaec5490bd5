// Minecraft stand-in: inventory, open container, team, sneaking, the block looked at, and what it is sent.
package net.minecraft.entity.player;
import java.util.*;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.Team;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.UsernameCache;
public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container field_71070_bA;
	public Team team;
	public boolean sneaking;
	public BlockPos lookingAt;
	public final List<Object> sent = new ArrayList<>();
	final UUID id;
	public PlayerEntity(World world, String name, UUID id) { field_70170_p = world; this.id = id; UsernameCache.NAMES.put(id, name); }
	public UUID func_110124_au() { return id; }
	public Team func_96124_cp() { return team; }
	public boolean func_213453_ef() { return sneaking; }
	/**
	 * Ignores the hand, so the off hand also gives the selected slot, unlike Minecraft.
	 */
	public ItemStack func_184586_b(Hand hand) { return field_71071_by.func_70301_a(field_71071_by.field_70461_c); }
	public void func_184611_a(Hand hand, ItemStack stack) { field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack); }
	public void func_146105_b(ITextComponent message, boolean actionBar) { sent.add(message); }
	/**
	 * Records the sound instead of playing it.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) { sent.add(sound); }
}
