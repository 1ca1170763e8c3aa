/*
 * Forwards every generateSurface call to a new WzGenManager, with the world, random and chunk
 * coordinates unchanged.
 */
import java.util.Random;

public class mod_TombGen extends BaseMod
{
    public void load() {}

    public void generateSurface(xd world, Random rand, int chunkX, int chunkZ)
    {
        new WzGenManager().generateInChunk(world, rand, chunkX, chunkZ);
    }

    public String getVersion()
    {
        return "TombGen 1.2";
    }

}
