// Minecraft stand-in.
package net.minecraft.entity;
import net.minecraft.world.World;
public class Entity {
	public World field_70170_p;
	public World func_130014_f_() { return field_70170_p; }
}
