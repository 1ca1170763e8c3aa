/**
 * Stand-in for the game's item stack, not the game: an item or block id and a count.
 */
public class aan
{
    public final int id;
    public final int count;

    public aan(yr item)
    {
        this(item, 1);
    }

    public aan(yr item, int count)
    {
        this.id = item.id;
        this.count = count;
    }

    public aan(pb block, int count)
    {
        this.id = block.bO;
        this.count = count;
    }
}
