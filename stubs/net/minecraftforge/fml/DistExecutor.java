// Forge stand-in: the stand-in game is an integrated client.
package net.minecraftforge.fml;
import java.util.function.Supplier;
import net.minecraftforge.api.distmarker.Dist;
public class DistExecutor { public static void runWhenOn(Dist dist, Supplier<Runnable> code) { code.get().run(); } }
