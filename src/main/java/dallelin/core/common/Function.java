/*
 * Finds the scoreboard team name of a player, or null when the player has no team.
 */
package dallelin.core.common;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.scoreboard.Team;

public class Function
{
	public static String getPlayerTeamID(PlayerEntity player)
	{
		Team team = player.func_96124_cp(); // getTeam
		return team == null ? null : team.func_96661_b(); // getName
	}
}
