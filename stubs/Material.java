/**
 * Stand-in for the game's block material, not the game: whether a cell is solid, liquid, or free to
 * build into.
 */
public class Material
{
    public static final Material AIR = new Material(false, false, true);
    public static final Material LIQUID = new Material(false, true, true);
    public static final Material PLANT = new Material(false, false, true);
    public static final Material SOLID = new Material(true, false, false);

    private final boolean solid;
    private final boolean liquid;
    private final boolean free;

    private Material(boolean solid, boolean liquid, boolean free)
    {
        this.solid = solid;
        this.liquid = liquid;
        this.free = free;
    }

    /** Solid. */
    public boolean a()
    {
        return solid;
    }

    /** Liquid. */
    public boolean d()
    {
        return liquid;
    }

    /** Free to build into. */
    public boolean j()
    {
        return free;
    }
}
