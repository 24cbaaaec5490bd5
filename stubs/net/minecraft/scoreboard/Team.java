// Minecraft stand-in.
package net.minecraft.scoreboard;
/**
 * This Team is concrete, but Minecraft's Team is abstract.
 */
public class Team {
	final String name;
	public Team(String name) { this.name = name; }
	public String func_96661_b() { return name; }
}
