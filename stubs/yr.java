/**
 * Stand-in for the game's item type, not the game: the items the chests are filled with, each with
 * an id of this stand-in's own, from 256 on.
 */
public class yr
{
    private static int next = 256;

    public static final yr A = new yr();
    public static final yr B = new yr();
    public static final yr C = new yr();
    public static final yr F = new yr();
    public static final yr G = new yr();
    public static final yr J = new yr();
    public static final yr M = new yr();
    public static final yr T = new yr();
    public static final yr U = new yr();
    public static final yr aA = new yr();
    public static final yr aC = new yr();
    public static final yr aD = new yr();
    public static final yr aE = new yr();
    public static final yr aI = new yr();
    public static final yr aM = new yr();
    public static final yr aQ = new yr();
    public static final yr aV = new yr();
    public static final yr aX = new yr();
    public static final yr aY = new yr();
    public static final yr aZ = new yr();
    public static final yr ad = new yr();
    public static final yr ae = new yr();
    public static final yr af = new yr();
    public static final yr ag = new yr();
    public static final yr ah = new yr();
    public static final yr ai = new yr();
    public static final yr aj = new yr();
    public static final yr ak = new yr();
    public static final yr am = new yr();
    public static final yr an = new yr();
    public static final yr ar = new yr();
    public static final yr ax = new yr();
    public static final yr ay = new yr();
    public static final yr bD = new yr();
    public static final yr bc = new yr();
    public static final yr bd = new yr();
    public static final yr bf = new yr();
    public static final yr bh = new yr();
    public static final yr bj = new yr();
    public static final yr bn = new yr();
    public static final yr g = new yr();
    public static final yr i = new yr();
    public static final yr j = new yr();
    public static final yr l = new yr();
    public static final yr m = new yr();
    public static final yr n = new yr();
    public static final yr p = new yr();
    public static final yr q = new yr();
    public static final yr v = new yr();
    public static final yr z = new yr();

    /**
     * The ids follow the fields' declaration order from 256 up. The game's items instead take
     * their id from a number passed to their constructor.
     */
    public final int id = next++;
}
