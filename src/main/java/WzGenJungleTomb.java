import java.util.Random;

/**
 * Tomb generator with three layouts, chosen once per call, plus its own chest loot and ground
 * search.
 */
public class WzGenJungleTomb extends WzGenTombBase
{
    /**
     * Generates tomb.
     *
     * World is actual world to place custom blocks.
     * Random is random number generator.
     */
    public void generateInChunk(xd world, Random random, int chunkX, int chunkZ)
    {
        //Types of generated tombs
        int choice = random.nextInt(3);
        //Flag for generators. True for place has been found.
        boolean foundPlace = false;

        //Tries to find the good place to call one of the genType methods.
        for (int a = 0; a < 500 && !foundPlace; a++)
        {
            //Generate position for tomb.
            int x = chunkX + random.nextInt(6) + 5;
            // Both offsets fall in 5..10, so chunkX 160 gives x from 165 to 170; the same holds
            // for z.
            int z = chunkZ + random.nextInt(6) + 5;
            // getGroundLevel only returns 0 or a level of at least 2, so the test below rejects
            // exactly the columns where no free level was found.
            int y = getGroundLevel(world, x, z);

            //Tests if it is the good place to generate the tomb.
            if (y >= 2)
            {
                // The layout is fixed before the loop, so every retry builds the same type; after
                // 500 failed columns nothing is built.
                if (choice == 0)
                    genType1(world, random, x, y, z);
                if (choice == 1)
                    genType2(world, random, x, y, z);
                if (choice == 2)
                    genType3(world, random, x, y, z);

                //Place has been found.
                foundPlace = true;
            }
        }
    }

    /**
     * Builds a solid 3x3 core from y to y+25 under a sphere centred at y+29, a hollow room around
     * the core from y+10 to y+18, and a shaft down to a chest.
     */
    public void genType1(xd world, Random random, int x, int y, int z)
    {
        generateSphear(world, x, y + 29, z, 7, pb.K.bO);

        // The solid core comes first so that the shaft cut below carves into it.
        generateBox(world, x - 1, y, z - 1, x + 1, y + 25, z + 1, pb.J.bO, 3);
        generateEmptyBox(world, x - 5, y + 10, z - 5, x + 5, y + 18, z + 5, pb.J.bO, 3);

        // length is 3..8, so the chest lands between y+2 and y+7; e.g. length 5 puts it at y+5.
        int length = random.nextInt(6) + 3;
        generateBox(world, x, y + 10, z, x, y + 10 - length, z, 0);
        setWholeChest(world, x, y + 10 - length, z);

        // This sits one block above the shaft opening, on the room floor.
        world.d(x, y + 11, z, pb.au.bO);

        // The spawners sit at opposite inner corners, one block in from the room walls at x±5 and
        // z±5.
        setSpawner(world, x - 4, y + 11, z - 4, "Zombie");
        setSpawner(world, x + 4, y + 11, z + 4, "Skeleton");
    }

    /**
     * Code that generates tomb.
     *
     * "x" and "y" and "z" are coordinates the tomb which is being generating.
     * World is actual world to place custom blocks.
     * Random is random number generator.
     */
    public void genType2(xd world, Random random, int x, int y, int z)
    {
        //Building high pillar.
        int height = 20;
        // The 2x2 pillar starts one block below y, so it spans y-1 to y+20.
        generateBox(world, x, y - 1, z, x + 1, y + height, z + 1, pb.J.bO, 3);

        //Blocks around the pillar's top, from which the spreading starts.
        generateBox(world, x + 2, y + height + 1, z, x + 2, y + height + 1, z + 1, pb.au.bO);
        generateBox(world, x - 1, y + height + 1, z, x - 1, y + height + 1, z + 1, pb.au.bO);
        generateBox(world, x, y + height + 1, z + 2, x + 1, y + height + 1, z + 2, pb.au.bO);
        generateBox(world, x, y + height + 1, z - 1, x + 1, y + height + 1, z - 1, pb.au.bO);

        //Spreading area around the pillar.
        int maxSize = 27;
        // This flag is shared by both spreading stages, so spreading places at most one chest; the
        // fallback at the end makes exactly one.
        boolean generatedChest = false;
        //First spreading stage, may place a chest.
        for (int y1 = y + height - 1; y1 <= y + height + 19; y1++)
            for (int x1 = x - maxSize; x1 <= x + maxSize + 1; x1++)
                for (int z1 = z - maxSize; z1 <= z + maxSize + 1; z1++)
                    if (!(getDistance(x1, y1, z1, x, y1, z) > maxSize / 3))
                    {
                        // The check above keeps only positions within maxSize / 3 = 9 blocks of
                        // the pillar, measured horizontally because both points use y1.
                        int a = y1 - y - height >= 9 ? y1 - y - height - 9 : 0;
                        // With a at 0, nextInt(12 - a) <= 2 accepts 3 in 12 positions that touch
                        // an existing block.
                        if (hasBlockNextTo(world, x1, y1, z1, pb.au.bO) && random.nextInt(12 - a) <= 2)
                        {
                            // One accepted position in 30 gets the chest; once it exists, later
                            // hits fall through to the else branch.
                            if (random.nextInt(30) == 0 && !generatedChest)
                            {
                                setWholeChest(world, x1, y1, z1);
                                generatedChest = true;
                            }
                            else
                            if (world.i(x1, y1, z1))
                                world.g(x1, y1, z1, pb.au.bO);
                        }
                    }

        //Second spreading stage, may place a chest.
        for (int y1 = y + height; y1 <= y + height + 23; y1++)
            for (int x1 = x - maxSize; x1 <= x + maxSize + 1; x1++)
                for (int z1 = z - maxSize; z1 <= z + maxSize + 1; z1++)
                    if (!(getDistance(x1, y1, z1, x, y1, z) > maxSize / 3))
                    {
                        int a = y1 - y - height >= 11 ? y1 - y - height - 9 : 0;
                        // Runs after the first stage, so its neighbour test also sees what that
                        // stage placed; with a at 0 it accepts 3 in 18, sparser than before.
                        if (hasBlockNextTo(world, x1, y1, z1, pb.au.bO) && random.nextInt(18 - a) <= 2)
                        {
                            if (random.nextInt(30) == 0 && !generatedChest)
                            {
                                setWholeChest(world, x1, y1, z1);
                                generatedChest = true;
                            }
                            else
                            if (world.i(x1, y1, z1))
                                world.g(x1, y1, z1, pb.au.bO);
                        }
                    }

        //Covers the spread area with the crown block.
        for (int y1 = y + height; y1 <= y + height + 23; y1++)
            for (int x1 = x - maxSize; x1 <= x + maxSize + 1; x1++)
                for (int z1 = z - maxSize; z1 <= z + maxSize + 1; z1++)
                    if (!(getDistance(x1, y1, z1, x, y1, z) > maxSize / 3))
                    {
                        int a = y1 - y - height >= 11 ? y1 - y - height - 9 : 0;
                        // Blocks placed here count as neighbours for positions scanned later in
                        // the same pass, so the cover can creep along the scan order.
                        if ((hasBlockNextTo(world, x1, y1, z1, pb.K.bO)
                                || hasBlockNextTo(world, x1, y1, z1, pb.au.bO))
                                && random.nextInt(18 - a) <= 2)
                            world.g(x1, y1, z1, pb.K.bO);
                    }

        //Chest is always generated, at the pillar if not before.
        if (!generatedChest)
            setWholeChest(world, x + 1, y + 1, z + 1);
    }

    /**
     * Builds a mound of radius 22 with a hollow middle, a roof disk, four corner pillars, a
     * central chest and two spawners.
     */
    public void genType3(xd world, Random random, int centerX, int baseY, int centerZ)
    {
        //Maximum size of tomb in x and z coordinates.
        int size = 22;

        //1. Stage - random blocks in empty places, denser near the center.
        for (int x = centerX - size; x <= centerX + size; x++)
            for (int z = centerZ - size; z <= centerZ + size; z++)
                for (int y = baseY - 2; y <= baseY + 7; y++)
                {
                    // Only empty cells are filled, with a chance of 26 + (22 - d) * 3 in 100 at
                    // horizontal distance d: 26 in 100 at the rim, 62 at d = 10, 92 at the centre.
                    if (world.a(x, y, z) == 0 && getDistance(x, y, z, centerX, y, centerZ) <= size
                            && random.nextInt(100) <= 25.0 + (size - getDistance(x, y, z, centerX, y, centerZ)) * 3.0)
                        world.g(x, y, z, pb.K.bO);

                    // This runs right after the fill for the same cell, so blocks just placed at
                    // baseY+6 or baseY+7 can be cleared again, 1 in 40.
                    if (y >= baseY + 6 && world.a(x, y, z) == pb.K.bO && random.nextInt(40) == 0)
                        world.g(x, y, z, 0);
                }

        //2. Stage - empty space in the middle.
        for (int y = baseY - 2; y <= baseY + 3; y++)
            generateXZDisk(world, centerX, y, centerZ, 8, 0);

        //Roof of the tomb.
        generateXZDisk(world, centerX, baseY + 6, centerZ, size - 3, pb.J.bO, 3);

        //Generates pillars in the corners.
        //From one side.
        generateBox(world, centerX - (size/2 + 3), baseY - 2, centerZ - (size/2 + 3), centerX - (size/2 + 3), baseY + 6, centerZ - (size/2 + 3), pb.J.bO, 0);
        // The corner offset is size/2 + 3 = 14, so the pillars stand at (±14, ±14) and run from
        // baseY-2 to baseY+6.
        generateBox(world, centerX - (size/2 + 3), baseY - 2, centerZ + (size/2 + 3), centerX - (size/2 + 3), baseY + 6, centerZ + (size/2 + 3), pb.J.bO, 1);
        //From other side.
        generateBox(world, centerX + (size/2 + 3), baseY - 2, centerZ + (size/2 + 3), centerX + (size/2 + 3), baseY + 6, centerZ + (size/2 + 3), pb.J.bO, 2);
        generateBox(world, centerX + (size/2 + 3), baseY - 2, centerZ - (size/2 + 3), centerX + (size/2 + 3), baseY + 6, centerZ - (size/2 + 3), pb.J.bO, 3);

        //Generates treasury in middle of the tomb.
        setWholeChest(world, centerX, baseY - 1, centerZ);
        //Generates spawners.
        setSpawner(world, centerX + 5, baseY - 1, centerZ + 5, "Skeleton");
        // Both spawners are 5 blocks diagonally from the chest, at baseY-1, inside the middle
        // cleared from baseY-2 to baseY+3.
        setSpawner(world, centerX - 5, baseY - 1, centerZ - 5, "Spider");
    }

    /**
     * Sets random items inside a chest.
     *
     * Parameter "chest" here is the chest in which items will be added.
     */
    @Override
    public void setChestItems(hb chest)
    {
        //Checks if there is a chest.
        if (chest == null)
        {
            //Returns message.
            System.out.println("Invalid TileEntityChest.");
            // A null chest is reported and left without items.
            return;
        }

        //Generates items in chest.
        for (int a = 0; a < chest.a(); a++)
        {
            //Generates random number, which for some items means chance and for
            //some means amount.
            int opt = new Random().nextInt(chestItemsRate);

            //Adds stacks to the chest, if stack was chosen.
            if (opt < 3)
                chest.a(a, new aan(yr.ax));

            // opt ranges over 0..chestItemsRate-1; values with no branch, 3 and anything from 21
            // up, leave the slot unchanged.
            if (opt == 4 || opt == 5)
                chest.a(a, new aan(yr.j, 2));

            if (opt == 6 || opt == 7)
                chest.a(a, new aan(yr.bj, 3));

            if (opt == 8 || opt == 9)
                chest.a(a, new aan(yr.F, 8));

            //Adds items to the chest, if item was chosen and chose's chance was true.
            if (opt == 10)
                chest.a(a, new aan(yr.J));
            // The second draw cuts the chance further, e.g. opt 13 adds its item only 1 time in 4.
            if (opt == 11 && new Random().nextInt(2) == 0)
                chest.a(a, new aan(yr.am));
            if (opt == 12 && new Random().nextInt(2) == 0)
                chest.a(a, new aan(yr.an));
            if (opt == 13 && new Random().nextInt(4) == 0)
                chest.a(a, new aan(yr.C));
            if (opt == 14 && new Random().nextInt(4) == 0)
                chest.a(a, new aan(yr.z));
            if (opt == 15)
                chest.a(a, new aan(yr.aC, 16));
            if (opt == 16)
                chest.a(a, new aan(yr.n, 2));

            if (opt == 17)
                chest.a(a, new aan(yr.bD));

            if (opt == 18)
                chest.a(a, new aan(pb.J, 32));

            if (opt == 19)
                chest.a(a, new aan(pb.t, 32));
            if (opt == 20)
                chest.a(a, new aan(yr.i));
        }
    }

    /**
     * Gets ground level at the given position.
     *
     * World is actual world, where tomb will be built.
     * Other parameters are x and z coordinates of the position.
     * Returns the lowest free level. If returns 0 - invalid value.
     */
    public static int getGroundLevel(xd world, int x, int z)
    {
        //Minimal height for building tombs is 2.
        for (int y = 2; y < 128; y++)
        {
            // This scans upward from 2 to 127 and returns the first empty or pb.X.bO level, so a
            // low air pocket counts as ground level.
            if (world.a(x, y, z) == pb.X.bO || world.a(x, y, z) == 0)
                return y;
        }

        //Returns 0 because no free level has been found.
        return 0;
    }

    /**
     * Tests if the blockId is near the given position.
     */
    public boolean hasBlockNextTo(xd world, int centerX, int centerY, int centerZ, int blockId)
    {
        //This block can't be placed without a fitting position.
        if (blockId == pb.au.bO && !pb.m[blockId].e(world, centerX, centerY, centerZ))
            return false;

        //If block has been found nearby, then there are blockId next to the mark.
        for (int x = centerX - 1; x <= centerX + 1; x++)
            for (int y = centerY - 1; y <= centerY + 1; y++)
                for (int z = centerZ - 1; z <= centerZ + 1; z++)
                    if (!(x == centerX && y == centerY && z == centerZ))
                    {
                        // All 26 cells of the surrounding 3x3x3 cube are checked, diagonals
                        // included; the centre is not.
                        if (world.a(x, y, z) == blockId)
                            return true;
                        //Negative blockId matches any non-empty block.
                        if (blockId < 0 && world.a(x, y, z) != 0)
                            return true;
                    }

        //There are no blockId by the block.
        return false;
    }
}
