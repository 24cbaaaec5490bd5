/*
 * Reads and writes the chest code and owner kept in an item stack's NBT tag, creating the tag when
 * it is missing. Reading fills defaults into the stack: code 000 and owner all. setOwner stores
 * the id and works out a name from it, so owner.name only changes when setOwner runs again.
 */
package dallelin.enderchests.common.misc;

import java.util.UUID;

import com.google.common.base.Strings;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.common.UsernameCache;

// Owner id "all" is public, "#" and a team's name a team, and a player's UUID private.
public class StackHelper
{
	/**
	 * Sixteen codes, each one hex digit repeated three times, from 0 to F.
	 */
	public static final String[] BASE_CODES = { "000", "111", "222", "333", "444", "555", "666", "777"
		, "888", "999", "AAA", "BBB", "CCC", "DDD", "EEE", "FFF" };

	public static ItemStack create(Item item, String code, String ownerID)
	{
		ItemStack stack = new ItemStack(item);
		stack.func_196082_o().func_74778_a("code", code);
		// A null owner becomes all, which makes the stack public.
		setOwner(stack, ownerID == null ? "all" : ownerID);
		return stack;
	}

	public static String getCode(ItemStack stack)
	{
		CompoundNBT nbt = stack.func_196082_o(); // getOrCreateTag
		// A read writes 000 when the code is missing, so this getter changes the stack.
		if (!nbt.func_74764_b("code")) nbt.func_74778_a("code", "000");
		return nbt.func_74779_i("code");
	}

	public static String getOwnerID(ItemStack stack)
	{
		// A missing id is set to all through setOwner, which also writes an empty owner.name.
		if (!stack.func_196082_o().func_74764_b("owner.id")) setOwner(stack, "all");
		return stack.func_196082_o().func_74779_i("owner.id");
	}

	public static void setOwner(ItemStack stack, String ownerID)
	{
		CompoundNBT nbt = stack.func_196082_o();
		nbt.func_74778_a("owner.id", ownerID);
		// isPublic and isTeam reread the id just written. A team id drops its leading #, so #red
		// gives red. Any other id must parse as a UUID, or UUID.fromString throws
		// IllegalArgumentException. A player missing from UsernameCache gives null.
		String name = isPublic(stack) ? null : (isTeam(stack) ? ownerID.substring(1) : UsernameCache.getLastKnownUsername(UUID.fromString(ownerID)));
		// Null becomes the empty string, so public owners and unknown players store an empty name.
		nbt.func_74778_a("owner.name", Strings.nullToEmpty(name));
	}

	public static String getOwnerName(ItemStack stack)
	{
		// Unlike the other getters, this one fills no default; a stack that was never given an
		// owner reads the empty string that getString returns for a missing key.
		return stack.func_196082_o().func_74779_i("owner.name");
	}

	public static boolean isPublic(ItemStack stack)
	{
		return "all".equals(getOwnerID(stack));
	}

	public static boolean isTeam(ItemStack stack)
	{
		return getOwnerID(stack).startsWith("#");
	}
}
