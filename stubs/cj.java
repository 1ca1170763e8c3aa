/**
 * Stand-in for the game's mob spawner tile, not the game: it keeps the name of the mob it spawns.
 */
public class cj
{
    public String mob;

    public void a(String mob)
    {
        this.mob = mob;
    }
}
