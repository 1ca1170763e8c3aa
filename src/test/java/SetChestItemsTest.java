import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SetChestItemsTest
{
    /** A chest has a() slots, 0 .. a()-1: a stack put past the last one throws. */
    private static void fillManyTimes(WzGenTombBase gen)
    {
        boolean filled = false;
        for (int n = 0; n < 200; n++)
        {
            hb chest = new hb();
            gen.setChestItems(chest);
            for (aan stack : chest.slots)
                filled |= stack != null;
        }
        assertTrue(filled);
    }

    @Test
    public void desertForestAndHillsChestsStayInsideTheirSlots()
    {
        fillManyTimes(new WzGenDesertTomb());
        fillManyTimes(new WzGenForestTomb());
        fillManyTimes(new WzGenHillsTomb());
    }
}
