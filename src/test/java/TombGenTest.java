/*
 * Runs mod_TombGen.generateSurface on one-biome flat worlds from ModLoader.flatWorld and checks
 * what was built: at least one chest and the spawners' mob names in order, or that no cell changed
 * at all. Before any test, raiseRates writes the properties file that WzGenManager reads. The
 * tests use fixed seeds, and rolling swaps in a Random whose first nextInt gives a chosen value,
 * so the river tests can check that a roll of 500 against the rate 500 builds while 501 does not.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mod as the loader runs it: generateSurface on the flat worlds ModLoader makes.
 */
public class TombGenTest
{
    /** The rates are read once, when WzGenManager is first used: raise them before that. */
    @BeforeClass
    public static void raiseRates() throws Exception
    {
        // Minecraft.b() here gives the working folder, so the file lands in ./config, the same
        // place the mod reads at test time.
        File file = new File(Minecraft.b(), "config/TombGen.properties");
        file.getParentFile().mkdirs();
        PrintWriter writer = new PrintWriter(file);
        // 998 for these biomes; with the seeds below, each of them builds its tomb.
        for (String biome : new String[] {"Beach", "Desert", "Forest", "Hills", "Jungle", "Ocean", "Plains"})
            writer.println(biome + " biome=998");
        writer.println("River biome=500");
        writer.close();
    }

    /**
     * One chunk at block 0, 0. The same world comes back so that the assertions can read what was
     * built.
     */
    private static xd generate(xd world, Random random)
    {
        new mod_TombGen().generateSurface(world, random, 0, 0);
        return world;
    }

    private static xd generate(String biome, int surface, long seed)
    {
        return generate(ModLoader.flatWorld(biome, surface), new Random(seed));
    }

    /** A Random whose first draw, the manager's rate roll, is chance. */
    private static Random rolling(final int chance)
    {
        // Random(0) keeps every draw after the first one repeatable.
        return new Random(0)
        {
            private boolean rolled;

            // Only nextInt(int) is overridden; other draws such as nextBoolean go straight to the
            // seeded Random and do not use up the fixed roll.
            public int nextInt(int bound)
            {
                if (rolled)
                    return super.nextInt(bound);
                rolled = true;
                return chance;
            }
        };
    }

    private static int chests(xd world)
    {
        int n = 0;
        // Setting a block drops that cell's tile, so a chest that was built over later is not
        // counted.
        for (Object tile : world.tiles.values())
            if (tile instanceof hb)
                n++;
        return n;
    }

    private static List<String> spawners(xd world)
    {
        List<String> mobs = new ArrayList<String>();
        for (Object tile : world.tiles.values())
            if (tile instanceof cj)
                mobs.add(((cj) tile).mob);
        return mobs;
    }

    private static void assertTomb(xd world, String... mobs)
    {
        assertTrue(chests(world) > 0);
        // The order matters: tiles is a LinkedHashMap, so the names come in the order their cells
        // first got a tile.
        assertEquals(Arrays.asList(mobs), spawners(world));
    }

    @Test
    public void loads()
    {
        BaseMod mod = new mod_TombGen();
        mod.load();
        assertEquals("TombGen 1.2", mod.getVersion());
    }

    @Test
    public void desertTomb()
    {
        assertTomb(generate("desert", 64, 0), "Zombie", "Skeleton");
    }

    @Test
    public void forestTomb()
    {
        assertTomb(generate("forest", 64, 2), "CaveSpider", "Spider");
    }

    @Test
    public void hillsTomb()
    {
        assertTomb(generate("hills", 64, 0), "Zombie", "Skeleton", "Spider", "Zombie");
    }

    @Test
    public void jungleTomb()
    {
        assertTomb(generate("jungle", 64, 2), "Zombie", "Skeleton");
    }

    @Test
    public void oceanTomb()
    {
        assertTomb(generate("ocean", 40, 0), "Skeleton", "Skeleton", "Spider");
    }

    @Test
    public void plainsTomb()
    {
        assertTomb(generate("plains", 64, 0), "Zombie", "Skeleton", "Spider", "Creeper");
    }

    @Test
    public void beachShrine()
    {
        assertTomb(generate("beach", 64, 0), "Zombie", "Skeleton");
        // no sand or water on top: no start height, and nothing built
        assertEquals(0, generate(new xd(new ng(), new int[] {0, pb.u.bO}), new Random(0)).changed());
    }

    @Test
    public void riverShrine()
    {
        assertTomb(generate(ModLoader.flatWorld("river", 40), rolling(500)), "Zombie", "Skeleton");
    }

    @Test
    public void noTombWithoutItsBiomeOrAPassingRoll()
    {
        // A plain abn biome gets no tomb, even with the seed that builds one elsewhere.
        assertEquals(0, generate(new xd(new abn(), new int[] {0, pb.u.bO}), new Random(0)).changed());
        assertEquals(0, generate(ModLoader.flatWorld("river", 40), rolling(501)).changed());
    }

    @Test
    public void oceanTombOnlyFromDepth16()
    {
        // flatWorld fills water from surface+1 up to 63: surface 48 leaves 15 cells of water, and
        // surface 47 leaves 16, the first depth that builds.
        assertEquals(0, generate("ocean", 48, 0).changed());
        assertTrue(generate("ocean", 47, 0).changed() > 0);
    }

    @Test
    public void desertTunnelsOnlyAboveTheirLevel()
    {
        // Seed 3 picks the third layout, the tunnels at y 21..25.
        assertEquals(0, generate("desert", 25, 3).changed());
        // Surface 26 is the lowest level at which the tunnels, which reach y 25, are built.
        assertEquals(Arrays.asList("Zombie", "Skeleton", "PigZombie", "Creeper"), spawners(generate("desert", 26, 3)));
    }
}
