import java.io.File;
import java.util.Random;

import net.minecraft.client.Minecraft;

/**
 * All rates are static and read from TombGen.properties once, when the class is first loaded.
 */
public class WzGenManager
{
    private static WzPropFile props = new WzPropFile(new File(Minecraft.b()
            + "/config/TombGen.properties").getPath());

    public static int mult;

    public static int neutral;
    public static int beach;
    public static int desert;
    //"The end" biome.
    public static int end;
    public static int forest;
    //"Hell" biome.
    public static int hell;
    public static int hills;
    public static int jungle;
    public static int mushroomisland;
    public static int ocean;
    public static int plains;
    public static int river;
    //"Frozen" biome.
    public static int snow;
    //"Swamp land" biome.
    public static int swamp;
    //"Taiga" biome.
    public static int taiga;

    static
    {
        // mult is applied only in this block, so changing it later does not rescale the rates.
        mult = 1;

        //Sets default values to tomb generator properties.
        prepareProps();

        // prepareProps runs first so the calls that pass defaults come before these one-argument
        // reads.
        neutral = 2 * mult;
        beach = props.getInt("Beach biome") * mult;
        desert = props.getInt("Desert biome") * mult;
        //"The end" biome.
        end = 4 * mult;
        forest = props.getInt("Forest biome") * mult;
        //"Hell" biome.
        hell = 2 * mult;
        hills = props.getInt("Hills biome") * mult;
        jungle = props.getInt("Jungle biome") * mult;
        mushroomisland = 8 * mult;
        ocean = props.getInt("Ocean biome") * mult;
        plains = props.getInt("Plains biome") * mult;
        river = props.getInt("River biome") * mult;
        //"Frozen" biome.
        snow = 10 * mult;
        //"Swamp land" biome.
        swamp = 12 * mult;
        //"Taiga" biome.
        taiga = 6 * mult;
    }

    /**
     * Generates tombs for all biomes.
     */
    public void generateInChunk(xd world, Random random, int chunkX, int chunkZ)
    {
        //Generates biome's tombs, depending on biome.
        abn biome = world.t.c.a(chunkX, chunkZ);
        //Generates random number.
        int chance = random.nextInt(999);

        //Generates biome-aimed structures.
        if (chance <= beach && biome instanceof ng)
            new WzGenRiverBeach().generateRiverBeach(world, random, chunkX, chunkZ);
        // chance is 0..998, so a rate r passes r+1 times in 999; the jungle default 6 gives 7 in
        // 999. Each check is independent of the others.
        if (chance <= desert && biome instanceof ahn)
            new WzGenDesertTomb().generateInChunk(world, random, chunkX, chunkZ);
        if (chance <= forest && biome instanceof agj)
            new WzGenForestTomb().generateInChunk(world, random, chunkX, chunkZ);
        if (chance <= hills && biome instanceof ahq)
            new WzGenHillsTomb().generateInChunk(world, random, chunkX, chunkZ);
        if (chance <= jungle && biome instanceof bn)
            new WzGenJungleTomb().generateInChunk(world, random, chunkX, chunkZ);
        if (chance <= ocean && biome instanceof tm)
            new WzGenOceanTomb().generateInChunk(world, random, chunkX, chunkZ);
        if (chance <= plains && biome instanceof jw)
            new WzGenPlainsTomb().generateInChunk(world, random, chunkX, chunkZ);
        if (chance <= river && biome instanceof jo)
            new WzGenRiverBeach().generateRiverBeach(world, random, chunkX, chunkZ);
    }

    /**
     * Loads properties with their default values.
     */
    public static void prepareProps()
    {
        //Beach biomes.
        props.getInt("Beach biome", 12);

        //Desert biomes.
        props.getInt("Desert biome", 6);

        //Forest biomes.
        props.getInt("Forest biome", 6);

        //Hills biomes.
        props.getInt("Hills biome", 6);

        //Jungle biomes.
        props.getInt("Jungle biome", 6);

        //Ocean biomes.
        props.getInt("Ocean biome", 12);

        //Plains biomes.
        props.getInt("Plains biome", 6);

        //River biomes.
        props.getInt("River biome", 12);
    }
}
