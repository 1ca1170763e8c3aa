/**
 * Stand-in for the game's chest tile, not the game: 27 slots, as the game's chest; a stack put
 * outside them is an error.
 */
public class hb
{
    public final aan[] slots = new aan[27];

    public int a()
    {
        return slots.length;
    }

    public void a(int slot, aan stack)
    {
        slots[slot] = stack;
    }
}
