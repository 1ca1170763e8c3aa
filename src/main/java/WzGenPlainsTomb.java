/*
 * Builds one of three randomly chosen layouts at a height found by getStartBlock, sampled at
 * offsets 5 to 10 from the given i and j. generateInChunk draws the layout once, retries positions
 * until a height is found, and hands x, y, z to genType1, genType2 or genType3. These shape walls
 * and shafts with the WzGenTombBase helpers, then call setWholeChest and setSpawner; setChestItems
 * is the hook setWholeChest uses to fill each chest.
 */
import java.util.Random;

public class WzGenPlainsTomb extends WzGenTombBase
{
	public void generateInChunk(xd world, Random random, int i, int j)
	{
		// Drawn once before the loop, so every retry builds the same layout, each with chance 1 in
		// 3.
		int genType = random.nextInt(3);
		boolean hasDoneGen = false;
		int count = 0;

        // Up to 500 tries; the first position with a height ends the loop, and if all of them
        // return -1 nothing is built.
        while (count < 500 && !hasDoneGen)
        {
            int x = i + random.nextInt(6) + 5;
            int z = j + random.nextInt(6) + 5;
            int y = getStartBlock(world, x, z);

            if (y != -1)
            {
            	if (genType == 0) genType1(world, random, x, y, z);
            	if (genType == 1) genType2(world, random, x, y, z);
            	if (genType == 2) genType3(world, random, x, y, z);
                hasDoneGen = true;
            }

            count++;
        }
	}

	public void genType1(xd world, Random random, int x, int y, int z)
	{
		int radius = 8 + random.nextInt(5);
		// Caps y at 99 so the column loop always covers at least 99 and 100, reaching the layer
		// under 101.
		if(y >= 100) y = 99;
		for(int i = y; i <= 100; i++){
			int block = (random.nextInt(2) == 0) ? pb.v.bO : pb.w.bO;
			generateXZRing(world, x, i, z, 1, block);
			// The radius-1 ring above passes the four side neighbours and 0 for the centre; this
			// call then passes pb.bu.bO with 2 for the centre, so it must come after the ring.
			world.d(x,i,z,pb.bu.bO,2);
		}
		generateXZDisk(world, x, 101, z, radius, pb.u.bO);
		generateXZDisk(world, x, 101, z, 1, 0);
		for(int i = 102; i<=104; i++){
			generateXZRing(world, x, i, z, radius, pb.v.bO);
		}
		for(int i = 105; i<=108; i++){
			generateXZRing(world, x, i, z, radius-(i-105+1), pb.v.bO);
		}
		generateXZRing(world, x, 109, z, radius-4, pb.v.bO);
		generateXZRing(world, x, 110, z, radius-4, pb.v.bO);
		generateXZRing(world, x, 111, z, radius-4, pb.w.bO);
		generateXZRing(world, x, 112, z, radius-4, pb.w.bO);
		generateXZDisk(world, x, 113, z, radius-5, pb.w.bO);
		// Offset radius-1 puts each spawner just inside the ring at 102, whose helper passes 0 for
		// every distance up to radius-1.
		setSpawner(world, x+(radius-1), 102, z, "Zombie");
		if(random.nextInt(1) == 0) setSpawner(world, x-(radius-1), 102, z, "Spider");
		if(random.nextInt(2) == 0) setSpawner(world, x, 102, z+(radius-1), "Creeper");
		if(true) setSpawner(world, x, 102, z-(radius-1), "Skeleton");
		boolean set = false;
		// Each spot has a 1-in-49 chance, and the first hit stops all three loops. With radius 8
		// there are 9·9·5 = 405 spots and a full miss has odds (48/49)^405, about 0.03%; early
		// hits are likely, so the chest tends to land at the lowest a.
		for(int a = x-(radius-4); a <= x+(radius-4) && !set; a++){
			for(int b = z-(radius-4); b <= z+(radius-4) && !set; b++){
				for(int c = 102; c<=106 && !set; c++){
					if(random.nextInt(7*7) == 0){
						setWholeChest(world, a, c, b);
						set = true;
					}
				}
			}
		}
		if(!set) setWholeChest(world, x, 112, z);
		for(int a = x-(radius+3); a <= x+(radius+3); a++){
			for(int b = z-(radius+3); b <= z+(radius+3); b++){
				// Climbs from 85 only while world.a reads 0, so each column stops at its first
				// nonzero value; each step has a 1-in-99 chance of passing a pair at c and c+1.
				for(int c=85; c<=100 && world.a(a,c,b) == 0; c++){
					if(random.nextInt(99) == 0){
						int block = (random.nextInt(2) == 0) ? pb.v.bO : pb.w.bO;
						world.g(a,c,b,block);
						world.g(a,c+1,b,pb.aq.bO);
					}
				}
			}
		}
	}

	public void genType2(xd world, Random random, int x, int y, int z)
	{
		// Keeps the shaft bottom y-35 at 1 or above.
		if(y<36) y = 36;
		int radius = (7 + random.nextInt(5));
		int radius2 = radius-3;
		for(int yPos = y; yPos<=y+4; yPos++)
		{
			generateXZRing(world, x, yPos, z, radius, pb.M.bO);
		}
		// These pb.w rings step in by one per layer, from radius at y to radius-3 at y+3, over the
		// pb.M rings passed before them.
		generateXZRing(world, x, y, z, radius2+3, pb.w.bO);
		generateXZRing(world, x, y+1, z, radius2+2, pb.w.bO);
		generateXZRing(world, x, y+2, z, radius2+1, pb.w.bO);
		generateXZRing(world, x, y+3, z, radius2, pb.w.bO);

		for(int i = y+5; i<=y+radius+3;i++){
			// Rings r and r-1 give a two-block wall that steps in by two per layer; with radius 9
			// the first roof layer covers distances above 7 up to 9.
			generateXZRing(world, x, i, z, radius-(i-y-5)*2, pb.t.bO);
			generateXZRing(world, x, i, z, radius-(i-y-5)*2-1, pb.t.bO);
		}
		// With y = 64 the shaft spans 29 to 63; from y-22 up, the four axis points at radius2-1
		// sit just inside its wall.
		for(int i = y-35; i<=y-1; i++){
			generateXZRing(world, x, i, z, radius2, pb.v.bO,0);
			if(i >= y-22){
				world.g(x+(radius2-1),i,z,pb.aq.bO);
				world.g(x,i,z+(radius2-1),pb.aq.bO);
				world.g(x-(radius2-1),i,z,pb.aq.bO);
				world.g(x,i,z-(radius2-1),pb.aq.bO);
			}
		}
		generateXZDisk(world, x, y-35, z, radius2, pb.x.bO);

		setWholeChest(world, x, y-32-random.nextInt(3), z);

		// mob is 0 to 4, so the Skeleton spawner comes with chance 2 in 5 and the Spider one with
		// 3 in 5.
		int mob = random.nextInt(5);
		setSpawner(world, x+(radius2-1), y-34, z, "Zombie");
		if(mob <= 1) setSpawner(world, x-(radius2-1), y-34, z, "Skeleton");
		if(mob <= 2) setSpawner(world, x, y-34, z+(radius2-1), "Spider");
		if(mob <= 5) setSpawner(world, x, y-34, z-(radius2-1), "Creeper");
	}

	public void genType3(xd world, Random random, int x, int y, int z)
	{
		y = y-9;
		if(y<15) y = 15;
		int size = 25 + random.nextInt(10);

		for(int a = x-size; a <= x+size; a++)
		{
			int block = (a%(random.nextInt(3)+1) == 0) ? pb.v.bO : pb.u.bO;
			generateYZSquareRing(world, y-3, z+size, y+3, z+(size-6), a, block);
			generateYZSquareRing(world, y-3, z-3, y+3, z+3, a, block);
			generateYZSquareRing(world, y-3, z-(size-6), y+3, z-size, a, block);
		}
		for(int a = z-size; a <= z+size; a++)
		{
			int block = (a%(random.nextInt(3)+1) == 0) ? pb.v.bO : pb.u.bO;
			generateXYSquareRing(world, x+size, y-3, x+(size-6), y+3, a, block);
			generateXYSquareRing(world, x-3, y-3, x+3, y+3, a, block);
			generateXYSquareRing(world, x-(size-6), y-3, x-size, y+3, a, block);
		}
		// Passes 0 over a 5-by-5 core, one block in from every side and end, leaving a one-block
		// shell of the first pass.
		for(int a = x-size+1; a <= x+size-1; a++)
		{
			generateYZSquareRing(world, y-2, z+(size-1), y+2, z+(size-5), a, 0);
			generateYZSquareRing(world, y-2, z-2, y+2, z+2, a, 0);
			generateYZSquareRing(world, y-2, z-(size-5), y+2, z-(size-1), a, 0);
		}
		for(int a = z-size+1; a <= z+size-1; a++)
		{
			generateXYSquareRing(world, x+(size-1), y-2, x+(size-5), y+2, a, 0);
			generateXYSquareRing(world, x-2, y-2, x+2, y+2, a, 0);
			generateXYSquareRing(world, x-(size-5), y-2, x-(size-1), y+2, a, 0);
		}

		String[] mobList = {"Zombie","Skeleton","Spider","CaveSpider","Creeper"};
		for(int a = -1; a<=1;a++)
		{
			for(int b = -1; b<=1;b++)
			{
				// nextInt(101) is 0 to 100, so a chest comes with chance 26 in 101.
				if(random.nextInt(100+1) <= 25){
					setWholeChest(world, x+(size-3)*a, y-2, z+(size-3)*b);
				}
				else{
					world.g(x+(size-3)*a, y-2, z+(size-3)*b, pb.au.bO);
				}
				if(!(a == 0 && b == 0)) setSpawner(world, (x+(size-1)*a), y-2, (z+(size-1)*b), mobList[random.nextInt(mobList.length)]);
			}
		}
		for(int a = x-size; a <= x+size; a++)
		{
			for(int b = z-size; b <= z+size; b++)
			{
				int flower = random.nextInt(2) == 0 ? pb.ae.bO : pb.ad.bO;
				if(pb.m[pb.ae.bO].e(world, a, y+4, b)){
					if(random.nextInt(10) == 0) world.g(a, y+4, b, flower);
				}
			}
		}
	}

	@Override
	public void setChestItems(hb chest)
    {
        if (chest == null) { System.out.println("Invalid TileEntityChest."); return; }

        for (int i = 0; i < chest.a(); i++)
        {
        	// A fresh Random per slot, independent of the world's; opt runs 0 to 55 and only
        	// values up to 20 reach a branch, so most slots get no chest.a call.
        	int opt = new Random().nextInt(chestItemsRate);
            if (opt < 3) chest.a(i, new aan(yr.n));
            if (opt == 4 || opt == 5) chest.a(i, new aan(yr.ar,3));
            if (opt == 6 || opt == 7) chest.a(i, new aan(yr.aV,3));
            if (opt == 8 || opt == 9) chest.a(i, new aan(yr.aX,16));
            if (opt == 10) chest.a(i, new aan(yr.j));
            if (opt == 11 && new Random().nextInt(1) == 0) chest.a(i, new aan(yr.ae));
            if (opt == 12 && new Random().nextInt(1) == 0) chest.a(i, new aan(yr.ad));
            if (opt == 13 && new Random().nextInt(2) == 0) chest.a(i, new aan(yr.B));
            if (opt == 14 && new Random().nextInt(2) == 0) chest.a(i, new aan(yr.A));
            if (opt == 15) chest.a(i, new aan(yr.aM,4));
            if (opt == 16) chest.a(i, new aan(yr.n,2));
            if (opt == 17) chest.a(i, new aan(yr.bD,2));
            if (opt == 18) chest.a(i, new aan(yr.M,8));
            if (opt == 19) chest.a(i, new aan(yr.aA));
            if (opt == 20) chest.a(i, new aan(yr.l,32));
        }
    }

	public static int getStartBlock(xd world, int x, int z)
    {
        // Returns one below the highest i, counting down from 128, where world.a reads 0 and the
        // world.f check at i-1 holds; a match at 64 gives 63, none gives -1.
        for (int i = 128; i > 1; --i)
        {
            if(world.a(x, i, z) == 0 && world.f(x, i-1, z).a())
            {
            	return i-1;
            }
        }
        return -1;
    }

}
