import java.util.Random;

/**
 * Stand-in for the mod loader's base class, not the loader itself: the loader calls load() once,
 * then generateSurface for each new surface chunk with the chunk's block coordinates.
 */
public abstract class BaseMod
{
    public abstract void load();

    public abstract String getVersion();

    public void generateSurface(xd world, Random random, int chunkX, int chunkZ) {}
}
