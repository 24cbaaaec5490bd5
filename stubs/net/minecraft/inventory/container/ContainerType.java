// Minecraft stand-in: keeps the factory that builds the client's container.
package net.minecraft.inventory.container;
import net.minecraftforge.fml.network.IContainerFactory;
public class ContainerType<T extends Container> {
	public final IContainerFactory<T> factory;
	public ContainerType(IContainerFactory<T> factory) { this.factory = factory; }
}
