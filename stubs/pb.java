/**
 * Stand-in for the game's block type, not the game: the blocks the generators use, each with an id
 * of this stand-in's own, below 256, and its material.
 */
public class pb
{
    public static final pb[] m = new pb[256];

    public static final pb t = new pb(1, Material.SOLID);
    public static final pb u = new pb(2, Material.SOLID);
    public static final pb v = new pb(3, Material.SOLID);
    public static final pb w = new pb(4, Material.SOLID);
    public static final pb x = new pb(5, Material.SOLID);
    public static final pb A = new pb(6, Material.LIQUID);
    public static final pb B = new pb(7, Material.LIQUID);
    public static final pb D = new pb(8, Material.SOLID);
    public static final pb E = new pb(9, Material.SOLID);
    public static final pb J = new pb(10, Material.SOLID);
    public static final pb K = new pb(11, Material.SOLID);
    public static final pb M = new pb(12, Material.SOLID);
    public static final pb Q = new pb(13, Material.SOLID);
    public static final pb W = new pb(14, Material.SOLID);
    public static final pb X = new pb(15, Material.PLANT);
    public static final pb ad = new pb(16, Material.SOLID);
    public static final pb ae = new pb(17, Material.SOLID);
    public static final pb ao = new pb(18, Material.SOLID);
    public static final pb aq = new pb(19, Material.SOLID);
    public static final pb as = new pb(20, Material.SOLID);
    public static final pb au = new pb(21, Material.SOLID);
    public static final pb aH = new pb(22, Material.SOLID);
    public static final pb aI = new pb(23, Material.SOLID);
    public static final pb aV = new pb(24, Material.SOLID);
    public static final pb bu = new pb(25, Material.SOLID);

    public final int bO;
    public final Material material;

    pb(int id, Material material)
    {
        this.bO = id;
        this.material = material;
        m[id] = this;
    }

    /** Whether this block can be placed at the cell: the cell is free. */
    public boolean e(xd world, int x, int y, int z)
    {
        return world.f(x, y, z).j();
    }
}
