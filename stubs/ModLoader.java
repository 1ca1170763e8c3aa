import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the game's mod loader, not the loader itself: it makes a flat world of one biome,
 * loads the mod, hands it each new surface chunk, and prints what was built.
 *
 * java -cp target/classes ModLoader BIOME [SURFACE] [CHUNKS] [SEED]
 */
public class ModLoader
{
    public static void main(String[] args)
    {
        String name = args.length > 0 ? args[0] : "";
        boolean water = name.equals("ocean") || name.equals("river");
        int surface = args.length > 1 ? Integer.parseInt(args[1]) : water ? 40 : 64;
        int chunks = args.length > 2 ? Integer.parseInt(args[2]) : 1;
        long seed = args.length > 3 ? Long.parseLong(args[3]) : 0;
        xd world = flatWorld(name, surface);
        if (world == null)
        {
            System.out.println("usage: ModLoader beach|desert|forest|hills|jungle|ocean|plains|river [SURFACE] [CHUNKS] [SEED]");
            System.exit(1);
        }

        BaseMod mod = new mod_TombGen();
        mod.load();
        System.out.println(mod.getVersion());
        Random random = new Random(seed);
        for (int chunk = 0; chunk < chunks; chunk++)
            mod.generateSurface(world, random, chunk * 16, 0);

        for (Map.Entry<List<Integer>, Object> tile : world.tiles.entrySet())
        {
            List<Integer> at = tile.getKey();
            String where = at.get(0) + " " + at.get(1) + " " + at.get(2);
            if (tile.getValue() instanceof hb)
            {
                StringBuilder line = new StringBuilder("chest " + where + ":");
                for (aan stack : ((hb) tile.getValue()).slots)
                    if (stack != null)
                        line.append(" ").append(stack.id).append("x").append(stack.count);
                System.out.println(line);
            }
            else
                System.out.println("spawner " + where + ": " + ((cj) tile.getValue()).mob);
        }
        System.out.println("blocks changed: " + world.changed());
    }

    /**
     * The biome's flat world: filler from 1 up to surface-1 and the biome's ground at surface; ocean
     * and river are filler to surface with still water over it up to 63. Null for an unknown biome.
     */
    public static xd flatWorld(String name, int surface)
    {
        abn biome;
        pb ground = pb.u;
        if (name.equals("beach")) { biome = new ng(); ground = pb.E; }
        else if (name.equals("desert")) { biome = new ahn(); ground = pb.E; }
        else if (name.equals("forest")) biome = new agj();
        else if (name.equals("hills")) { biome = new ahq(); ground = pb.v; }
        else if (name.equals("jungle")) biome = new bn();
        else if (name.equals("ocean")) { biome = new tm(); ground = pb.t; }
        else if (name.equals("plains")) biome = new jw();
        else if (name.equals("river")) { biome = new jo(); ground = pb.t; }
        else return null;

        int[] terrain = new int[Math.max(surface, 63) + 1];
        for (int y = 1; y < surface; y++)
            terrain[y] = pb.t.bO;
        terrain[surface] = ground.bO;
        if (ground == pb.t)
            for (int y = surface + 1; y <= 63; y++)
                terrain[y] = pb.B.bO;
        return new xd(biome, terrain);
    }
}
