import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's world, not the game: endless and of one biome, kept in memory. A cell never
 * set reads as the terrain it was made with, the same block at a height everywhere; a set cell
 * reads as set, and setting a block drops the cell's tile entity.
 */
public class xd
{
    public final Provider t;
    /** Tile entities (chests, spawners) by cell, as x, y, z. */
    public final Map<List<Integer>, Object> tiles = new LinkedHashMap<List<Integer>, Object>();

    private final int[] terrain;
    private final Map<List<Integer>, int[]> cells = new LinkedHashMap<List<Integer>, int[]>();

    /** terrain holds the block id at each height from 0; above it the world is empty. */
    public xd(abn biome, int[] terrain)
    {
        this.t = new Provider(biome);
        this.terrain = terrain;
    }

    public int a(int x, int y, int z)
    {
        int[] cell = cells.get(Arrays.asList(x, y, z));
        return cell != null ? cell[0] : terrain(y);
    }

    public int e(int x, int y, int z)
    {
        int[] cell = cells.get(Arrays.asList(x, y, z));
        return cell != null ? cell[1] : 0;
    }

    public Material f(int x, int y, int z)
    {
        int id = a(x, y, z);
        return id == 0 ? Material.AIR : pb.m[id].material;
    }

    public boolean i(int x, int y, int z)
    {
        return a(x, y, z) == 0;
    }

    public void g(int x, int y, int z, int id)
    {
        d(x, y, z, id, 0);
    }

    public void d(int x, int y, int z, int id)
    {
        d(x, y, z, id, 0);
    }

    public void d(int x, int y, int z, int id, int meta)
    {
        List<Integer> cell = Arrays.asList(x, y, z);
        cells.put(cell, new int[] {id, meta});
        tiles.remove(cell);
    }

    /** Tells the neighbours that a cell changed: nothing to do without block updates. */
    public void h(int x, int y, int z, int id) {}

    public void a(int x, int y, int z, Object tile)
    {
        tiles.put(Arrays.asList(x, y, z), tile);
    }

    public Object b(int x, int y, int z)
    {
        return tiles.get(Arrays.asList(x, y, z));
    }

    /** The cells that no longer hold the terrain's block. */
    public int changed()
    {
        int n = 0;
        for (Map.Entry<List<Integer>, int[]> cell : cells.entrySet())
            if (cell.getValue()[0] != terrain(cell.getKey().get(1)))
                n++;
        return n;
    }

    private int terrain(int y)
    {
        return y >= 0 && y < terrain.length ? terrain[y] : 0;
    }

    /** The world's provider, holding its biome source. */
    public static class Provider
    {
        public final Biomes c;

        Provider(abn biome)
        {
            c = new Biomes(biome);
        }
    }

    /** The biome source: one biome everywhere. */
    public static class Biomes
    {
        private final abn biome;

        Biomes(abn biome)
        {
            this.biome = biome;
        }

        public abn a(int x, int z)
        {
            return biome;
        }
    }
}
