/*
 * Ties a placed chest block to one shared inventory, looked up in ChestHelper by the owner id and
 * code that setChest stores on placement. It decides who may open the chest by matching the owner
 * id against the player's UUID or team. It plays the ender chest open and close sounds to the
 * player through the container hooks.
 */
package dallelin.enderchests.common.tileentity;

import com.google.common.base.Strings;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundEvents;

import dallelin.core.common.Function;
import dallelin.core.common.inventory.InventoryInternal;
import dallelin.enderchests.Values;
import dallelin.enderchests.common.misc.ChestHelper;

public class TileEntityEnderChest extends TileEntity
{
	/**
	 * all for public, # plus a team name for a team, otherwise a player's UUID string; null until
	 * setChest runs.
	 */
	private String ownerID;
	private String ownerName;
	private String code;

	public TileEntityEnderChest()
	{
		// Reads Values.tileEnderChest, so this needs EnderChests' constructor to have run first.
		super(Values.tileEnderChest);
	}

	public void setChest(String ownerID, String ownerName, String code)
	{
		this.ownerID = ownerID;
		this.ownerName = ownerName;
		this.code = code;
	}

	public InventoryInternal getChest()
	{
		// ChestHelper creates the inventory on its first lookup, so this never returns null.
		return ChestHelper.getChest(this.field_145850_b, this.ownerID, this.code);
	}

	public String getOwner()
	{
		// Falls back to the raw id when the name is empty; a public chest, for example, shows all.
		return Strings.isNullOrEmpty(this.ownerName) ? this.ownerID : this.ownerName;
	}

	public String getOwnerID()
	{
		return this.ownerID;
	}

	public String getOwnerName()
	{
		return this.ownerName;
	}

	public String getCode()
	{
		return this.code;
	}

	public boolean isTeam()
	{
		// Throws NullPointerException when ownerID is null, so callers check hasError first.
		return this.ownerID.startsWith("#");
	}

	public boolean hasError()
	{
		// A null or empty value in either field counts as an error.
		return Strings.isNullOrEmpty(this.ownerID) || Strings.isNullOrEmpty(this.code);
	}

	public boolean canLink(PlayerEntity player)
	{
		if ("all".equals(this.ownerID)) return true;
		// The name after # must equal the player's team name; a player without a team gives null,
		// which equals never matches.
		if (isTeam()) return this.ownerID.substring(1).equals(Function.getPlayerTeamID(player));
		// For a private chest the id must equal the player's UUID string exactly.
		return this.ownerID.equals(player.func_110124_au().toString()); // getUniqueID
	}

	public void onContainerOpen(TileEntityEnderChest tile, InventoryInternal chest, PlayerEntity player)
	{
		player.func_184185_a(SoundEvents.field_187520_aJ, 1.0F, 1.0F); // BLOCK_ENDER_CHEST_OPEN
	}

	public void onContainerClosed(TileEntityEnderChest tile, InventoryInternal chest, PlayerEntity player)
	{
		player.func_184185_a(SoundEvents.field_187519_aI, 1.0F, 1.0F); // BLOCK_ENDER_CHEST_CLOSE
	}
}
