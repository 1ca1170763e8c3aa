import java.util.Random;

/**
 * Builds underwater tombs only where getSeaDepth reports at least 16.
 */
public class WzGenOceanTomb extends WzGenTombBase
{
    /**
     * All depths and heights in this class are measured from this level.
     */
    public static int seaLevel = 63;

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
            int z = chunkZ + random.nextInt(6) + 5;
            // getSeaDepth leaves the first non-matching block at seaLevel - depth, so depth 16
            // puts the floor at 47.
            int depth = getSeaDepth(world, x, z);

            //Tests if it is the good place to generate the tomb.
            if (depth >= 16)
            {
                // The layout is fixed before the loop, so retries keep the same type; after 500
                // shallow columns nothing is built.
                if (choice == 0)
                    genType1(world, random, x, z, depth);
                if (choice == 1)
                    genType2(world, random, x, z, depth);
                if (choice == 2)
                    genType3(world, random, x, z, depth);

                //Place has been found.
                foundPlace = true;
            }
        }
    }

    /**
     * Builds a hollow sphere of radius 5..8 just above the sea floor, crossed by a vertical shaft
     * from near the surface to 11 below the floor.
     */
    public void genType1(xd world, Random random, int x, int z, int depth)
    {
        //Size of tomb, it dimensions.
        int radius = random.nextInt(4) + 5;
        int top = seaLevel - 2;
        int bottom = seaLevel - depth - 11;
        // With depth 20: top = 61, bottom = 32, sphere centre y = 45, two above the floor at 43.
        int y = seaLevel - depth + 2;

        //Generates main hollow.
        generateHollowSphear(world, x, y, z, radius, pb.M.bO);

        //Generates the shaft from the top to the bottom.
        for (int y1 = top; y1 >= bottom; y1--)
        {
            generateXZRing(world, x, y1, z, 1, pb.M.bO);

            // Only the inner shaft levels, excluding two at each end, get a random block 1 in 3;
            // the ends are set below.
            if (y1 < top - 1 && y1 > bottom + 1 && random.nextInt(3) == 0)
                world.d(x, y1, z, pb.aI.bO, random.nextInt(3) + 2);
        }

        //Floor under the shaft.
        world.g(x, bottom - 1, z, pb.M.bO);

        //Rings at the upper and lower end of the shaft.
        generateXZRing(world, x, top - 1, z, 1, pb.w.bO);
        generateXZRing(world, x, bottom + 1, z, 1, pb.w.bO);

        //Bottom block and blocks at upper and lower end of the shaft.
        world.g(x, bottom, z, pb.D.bO);
        // These overwrite whatever the loop placed at top-1 and bottom+1, so both ends always get
        // value 2.
        world.d(x, top - 1, z, pb.aI.bO, 2);
        world.d(x, bottom + 1, z, pb.aI.bO, 2);

        //Blocks on the inner sides of the hollow.
        world.g(x + (radius - 1), y, z, pb.au.bO);
        world.g(x, y, z + (radius - 1), pb.au.bO);
        world.g(x - (radius - 1), y, z, pb.au.bO);
        world.g(x, y, z - (radius - 1), pb.au.bO);

        //Chooses chest position.
        int xcoor = radius - 1;
        int zcoor = radius - 1;
        int choice = random.nextInt(4);

        if (choice == 0)
        {
            xcoor = radius - 1;
            zcoor = 0;
        }
        if (choice == 1)
        {
            xcoor = -radius + 1;
            zcoor = 0;
        }
        if (choice == 2)
        {
            xcoor = 0;
            zcoor = radius - 1;
        }
        if (choice == 3)
        {
            xcoor = 0;
            zcoor = -radius + 1;
        }

        //Generates chest inside tomb.
        world.a(x + xcoor, y, z + zcoor, new hb());
        // The chest is placed before it is read back; a null read is reported by setChestItems and
        // leaves the chest empty.
        setChestItems((hb) world.b(x + xcoor, y, z + zcoor));

        //Generate spawners.
        setSpawner(world, x + (radius - 2), y, z, "Zombie");
        if (random.nextInt(4) == 0)
            setSpawner(world, x - (radius - 2), y, z, "Zombie");
        if (random.nextInt(3) == 0)
            setSpawner(world, x, y, z + (radius - 2), "Skeleton");
        if (random.nextInt(4) == 0)
            setSpawner(world, x, y, z - (radius - 2), "Skeleton");
    }

    /**
     * Generates box-like tomb with a treasury in the middle.
     */
    public void genType2(xd world, Random random, int x, int z, int depth)
    {
        // With depth 20 the floor is 43, so the box spans 37 to 44; the half sizes are 6..8 on
        // each axis.
        int minY = seaLevel - depth - 6;
        int maxY = seaLevel - depth + 1;
        int zHalfSize = 6 + random.nextInt(3);
        int xHalfSize = 6 + random.nextInt(3);

        generateEmptyBox(world, x - xHalfSize, minY, z - zHalfSize, x + xHalfSize, maxY, z + zHalfSize, pb.ao.bO);
        generateEmptyBox(world, x - 1, maxY, z - 1, x + 1, maxY + 2, z + 1, pb.M.bO);
        // The disk is drawn after the entrance box and the centre blocks after the disk, so each
        // later call overwrites the shared positions.
        generateXZDisk(world, x, maxY, z, 4, pb.M.bO);
        world.g(x, maxY, z, pb.w.bO);
        world.g(x, maxY + 1, z, pb.aq.bO);

        generateBox(world, x - 1, minY + 1, z - 1, x + 1, minY + 2, z + 1, pb.t.bO);
        generateXZDisk(world, x, minY + 1, z, 3, pb.t.bO);

        // These four blocks stand on the corners of the 3x3 base, beside the chest at minY+3.
        world.g(x + 1, minY + 3, z + 1, pb.t.bO);
        world.g(x + 1, minY + 3, z - 1, pb.t.bO);
        world.g(x - 1, minY + 3, z + 1, pb.t.bO);
        world.g(x - 1, minY + 3, z - 1, pb.t.bO);

        setWholeChest(world, x, minY + 3, z);
        // One time in 33 a second chest replaces the centre of the base at minY+1.
        if (random.nextInt(33) == 0)
            setWholeChest(world, x, minY + 1, z);

        // Spawners stand one block inside the corner walls; only the first is certain, the others
        // 1 in 3 each.
        setSpawner(world, x + (xHalfSize - 1), minY + 1, z + (zHalfSize - 1), "Skeleton");
        if (random.nextInt(3) == 0)
            setSpawner(world, x + (xHalfSize - 1), minY + 1, z - (zHalfSize - 1), "Skeleton");
        if (random.nextInt(3) == 0)
            setSpawner(world, x - (xHalfSize - 1), minY + 1, z + (zHalfSize - 1), "Spider");
        if (random.nextInt(3) == 0)
            setSpawner(world, x - (xHalfSize - 1), minY + 1, z - (zHalfSize - 1), "Zombie");

        //Fills some empty places next to other blocks.
        for (int x1 = x - xHalfSize + 1; x1 <= x + xHalfSize - 1; x1++)
            for (int z1 = z - zHalfSize + 1; z1 <= z + zHalfSize - 1; z1++)
                for (int y1 = minY + 1; y1 <= maxY - 1; y1++)
                    if (world.a(x1, y1, z1) == 0 && random.nextInt(6) == 0 && (world.a(x1 - 1, y1, z1) != 0 || world.a(x1 + 1, y1, z1) != 0
                            || world.a(x1, y1 - 1, z1) != 0 || world.a(x1, y1 + 1, z1) != 0 || world.a(x1, y1, z1 - 1) != 0 || world.a(x1, y1, z1 + 1) != 0))
                        world.g(x1, y1, z1, pb.W.bO);
    }

    /**
     * Generates "bowl"-like tomb.
     */
    public void genType3(xd world, Random random, int x, int z, int depth)
    {
        //Generates radiuses and maximum and minimum values.
        int radius1 = random.nextInt(5) + 8;
        int radius2 = random.nextInt(4) + 6;
        // radius1 starts at 8..12 and radius2 at 6..9. After this, radius1 > radius2 with a gap of
        // at most 4: 12 and 6 become 12 and 8, and 8 and 8 become 8 and 7.
        if (radius1 < radius2)
        {
            int a = radius1; //Temporary storage.
            radius1 = radius2;
            radius2 = a;
        }
        if (radius1 == radius2)
            radius2--;
        if (radius1 - radius2 > 4)
            radius2 = radius1 - 4;

        //Generates stages of tomb.
        int floors = 5 + random.nextInt(4);
        // The 5..8 floors span 4 * floors + 1 levels down from startY; with depth 20 and 6 floors
        // that is 49 down to 25. One time in 19 the top is raised to floors * 4 above the floor.
        int startY = seaLevel - depth + 6;
        if (random.nextInt(19) == 0)
            startY = seaLevel - depth + floors * 4;

        //Generates blocks for basic structure of the tomb.
        for (int y1 = startY; y1 >= startY - 4 * floors; y1--)
        {
            int dist = startY - y1;
            // Levels below seaLevel use one block id and those at or above it another.
            int id1 = y1 < seaLevel ? pb.ao.bO : pb.w.bO;
            int id2 = pb.M.bO;

            //Walls of the stage, alternating between the two radiuses.
            if ((dist - dist % 4) / 4 % 2 == 0)
                generateXZRing(world, x, y1, z, radius1, id1);

            // The stage index is dist / 4: even stages use radius1 and odd ones radius2, so the
            // wall width alternates every 4 levels; e.g. dist 5 is stage 1.
            if ((dist - dist % 4) / 4 % 2 == 1)
                generateXZRing(world, x, y1, z, radius2, id2);

            //Floor of the stage.
            if (dist % 4 == 0)
                generateXZDisk(world, x, y1, z, radius1, id1);

            //Generates chest or a block in the middle.
            if ((dist - 3) % 4 == 0)
            {
                // Levels with dist % 4 == 3 lie one above the next floor down; each holds a chest
                // 1 time in 4.
                int yesno = random.nextInt(4);
                if (yesno == 0)
                    setWholeChest(world, x, y1, z);
                else
                    world.g(x, y1, z, pb.au.bO);

                //Spawns spawners.
                int monsterRate = yesno == 0 ? 1 : 2;
                //1st stage.
                if ((dist - 3) / 4 % 2 == 0)
                {
                    // monsterRate is 1 after a chest, so the +x and -z spawners are certain and
                    // the others 1 in 2; without a chest they are 1 in 2 and 1 in 3.
                    if (random.nextInt(monsterRate) == 0)
                        setSpawner(world, x + radius1 - 2, y1, z, "Zombie");
                    if (random.nextInt(monsterRate + 1) == 0)
                        setSpawner(world, x - radius1 + 2, y1, z, "Zombie");
                    if (random.nextInt(monsterRate + 1) == 0)
                        setSpawner(world, x, y1, z + radius1 - 2, "Spider");
                    if (random.nextInt(monsterRate) == 0)
                        setSpawner(world, x, y1, z - radius1 + 2, "Skeleton");
                }

                //2nd stage.
                if ((dist - 3) / 4 % 2 == 1)
                {
                    // Odd stages place spawners by radius2, matching the walls of that stage.
                    if (random.nextInt(monsterRate) == 0)
                        setSpawner(world, x + radius2 - 2, y1, z, "Zombie");
                    if (random.nextInt(monsterRate + 1) == 0)
                        setSpawner(world, x - radius2 + 2, y1, z, "Zombie");
                    if (random.nextInt(monsterRate + 1) == 0)
                        setSpawner(world, x, y1, z + radius2 - 2, "Spider");
                    if (random.nextInt(monsterRate) == 0)
                        setSpawner(world, x, y1, z - radius2 + 2, "Skeleton");
                }
            }
        }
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
                chest.a(a, new aan(yr.ay));

            // Values with no branch, 3 and anything from 21 up, leave the slot unchanged.
            if (opt == 4 || opt == 5)
                chest.a(a, new aan(yr.j, 2));

            if (opt == 6 || opt == 7)
                chest.a(a, new aan(yr.aZ));

            if (opt == 8 || opt == 9)
                chest.a(a, new aan(yr.aE));

            //Adds items to the chest if item was chosen and chose's chance was true.
            if (opt == 10)
                chest.a(a, new aan(yr.v));
            // The second draw cuts the chance further, e.g. opt 13 adds its item only 1 time in 4.
            if (opt == 11 && new Random().nextInt(2) == 0)
                chest.a(a, new aan(yr.q));
            if (opt == 12 && new Random().nextInt(2) == 0)
                chest.a(a, new aan(yr.G));
            if (opt == 13 && new Random().nextInt(4) == 0)
                chest.a(a, new aan(yr.z));
            if (opt == 14 && new Random().nextInt(4) == 0)
                chest.a(a, new aan(yr.A));
            if (opt == 15)
                chest.a(a, new aan(yr.M, 4));
            if (opt == 16)
                chest.a(a, new aan(yr.n, 2));

            if (opt == 17)
                chest.a(a, new aan(yr.bD));

            if (opt == 18)
                chest.a(a, new aan(yr.aC, 8));

            if (opt == 19)
                chest.a(a, new aan(yr.aI, 32));
            if (opt == 20)
                chest.a(a, new aan(yr.bd));
        }
    }

    /**
     * Returns sea depth in specified coordinates.
     *
     * World is actual world, where tomb will be built.
     * X and z are coordinated of point, which depth is measured.
     * Returns how thick is layer of water, > 0.
     */
    public static int getSeaDepth(xd world, int x, int z)
    {
        //Will store sea depth and return it by function's ending.
        int depth = 0;

        // depth is counted before the check, so the result is at least 1 even with no matching
        // block; the loop stops after y = 2, so it is at most 62.
        for (int y = seaLevel; y > 1; y--)
        {
            depth++;

            //Stops when there is no water under the block.
            if (world.a(x, y - 1, z) != pb.A.bO && world.a(x, y - 1, z) != pb.B.bO)
                break;
        }

        //Returns depth.
        return depth;
    }
}
