/*
 * Places one of two structures per call, chosen once by generateInChunk and put at the first
 * column where getFirstFreeBlock succeeds. genType1 lays a three-wide diagonal run of pb.aH.bO
 * rising one level per x step up to a sphere from the inherited generateHollowSphear, opens a gap
 * where they meet and puts a chest and spawners inside. genType2 fills stacked layers with
 * pb.u.bO, then writes 0 into a smaller stack inside them and places a chest at the centre.
 */
import java.util.Random;

public class WzGenHillsTomb extends WzGenTombBase
{	
	public void generateInChunk(xd world, Random rand, int chunkX, int chunkZ)
	{
		int randomTomb = rand.nextInt(2);
		
		boolean hasGenerated = false;
		for(int i = 0; i < 500 && !hasGenerated; i++)
		{
			int x = chunkX + rand.nextInt(6) + 5;
			int z = chunkZ + rand.nextInt(6) + 5;
			int y = getFirstFreeBlock(world, x, z);
			if(y != -1)
			{
				if(randomTomb == 0)
				{
					genType1(world, rand,x,y,z);
				}
				if(randomTomb == 1)
				{
					genType2(world, rand,x,y,z);
				}
				hasGenerated = true;
			}
		}
	}
	
	public void genType1(xd world, Random rand, int chunkX, int chunkY, int chunkZ)
	{
		int length = 40;
		int size = 8;
		
		// 41 steps, i from chunkX to chunkX+40; step i sits at chunkY + (i - chunkX), so the top
		// step is at chunkY+40.
		for(int i = chunkX; i <= chunkX + length; i++)
		{
			world.d(i, chunkY + i - chunkX, chunkZ - 1, pb.aH.bO, 0);
			world.d(i, chunkY + i - chunkX, chunkZ, pb.aH.bO, 0);
			world.d(i, chunkY + i - chunkX, chunkZ + 1, pb.aH.bO, 0);
		}
		// Centre x+48 with radius 8 puts the sphere's near x extent at x+40, the top step's
		// column, and its centre two levels above the top step.
		generateHollowSphear(world, chunkX + length + size, chunkY + length + 2, chunkZ, size, pb.w.bO);
		
		// From here chunkY is the top step's level.
		chunkY += length;
		
		// Writes 0 to a 2x3x2 block at x+40..x+41, one and two above the top step, where the run
		// meets the sphere.
		world.g(chunkX + length, chunkY + 1, chunkZ - 1, 0);
    	world.g(chunkX + length, chunkY + 1, chunkZ, 0);
    	world.g(chunkX + length, chunkY + 1, chunkZ + 1, 0);
    	world.g((chunkX + 1) + length, chunkY + 1, chunkZ - 1, 0);
    	world.g((chunkX + 1) + length, chunkY + 1, chunkZ, 0);
    	world.g((chunkX + 1) + length, chunkY + 1, chunkZ + 1, 0);

    	world.g(chunkX + length, chunkY + 2, chunkZ - 1, 0);
    	world.g(chunkX + length, chunkY + 2, chunkZ, 0);
    	world.g(chunkX + length, chunkY + 2, chunkZ + 1, 0);
    	world.g((chunkX + 1) + length, chunkY + 2, chunkZ - 1, 0);
    	world.g((chunkX + 1) + length, chunkY + 2, chunkZ, 0);
    	world.g((chunkX + 1) + length, chunkY + 2, chunkZ + 1, 0);
    	
    	// chunkY - size + 3 is the original y+35, one above the sphere's lowest level y+34; the
    	// spawners go one higher, on either side in z.
    	setWholeChest(world, chunkX + length + size, chunkY - size + 3, chunkZ);
    	setSpawner(world, chunkX + length + size, chunkY - size + 4, chunkZ - 1, "Zombie");
    	setSpawner(world, chunkX + length + size, chunkY - size + 4, chunkZ + 1, "Skeleton");
	}
	
	public void genType2(xd world, Random rand, int chunkX, int chunkY, int chunkZ)
	{
		int size = 17;
		int height = 14;
		// size drops before each layer, so the 15 layers from chunkY to chunkY+14 use 16 down to
		// 2; |dj*dk| <= size+1 keeps cells near the two axes, e.g. at size 16 and dj = 3 only |dk|
		// <= 5 pass.
		for(int i = chunkY; i <= chunkY + height; i++)
		{
			size--;
			for(int j = chunkX - size; j <= chunkX + size; j++)
			{
				for(int k = chunkZ - size; k <= chunkZ + size; k++)
				{
					int dj = j - chunkX;
					int dk = k - chunkZ;
					
					if(Math.abs(dj*dk) <= size + 1)
					{
						world.g(j, i, k, pb.u.bO);
					}
				}
			}
		}
		size = 12;
		height = 11;
		// Writes 0 over 12 layers with size 11 down to 0 and the tighter bound size-1; at the top
		// layer the bound is -1, so nothing there is written.
		for(int i = chunkY; i <= chunkY + height; i++)
		{
			size--;
			for(int j = chunkX - size; j <= chunkX + size; j++)
			{
				for(int k = chunkZ - size; k <= chunkZ + size; k++)
				{
					int dj = j - chunkX;
					int dk = k - chunkZ;
					
					if(Math.abs(dj*dk) <= size - 1)
					{
						world.g(j, i, k, 0);
					}
				}
			}
		}
		
		setSpawner(world, chunkX + 11, chunkY + 1, chunkZ, "Zombie");
		setSpawner(world, chunkX - 11, chunkY + 1, chunkZ, "Skeleton");
		setSpawner(world, chunkX, chunkY + 1, chunkZ + 11, "Spider");
		setSpawner(world, chunkX, chunkY + 1, chunkZ - 11, "Zombie");
		
		// Placed after both passes, so the chest call is the last write at the base layer's
		// centre.
		setWholeChest(world, chunkX, chunkY, chunkZ);
	}
	
	@Override
	public void setChestItems(hb chest)
	{
		if(chest == null)
		{
			System.out.println("Invalid TileEntityChest.");
			return;
		}
		for(int i = 0; i < chest.a(); i++)
		{
			// A roll of 3 or of 21 and above leaves the slot unchanged, and 10 to 14 need a
			// further 1 in 3.
			int rand = new Random().nextInt(chestItemsRate);
			if(rand < 3)
			{
				chest.a(i, new aan(yr.ax));
			}
			if(rand == 4 || rand == 5)
			{
				chest.a(i, new aan(yr.U, 2));
			}
			if(rand == 6 || rand == 7)
			{
				chest.a(i, new aan(yr.bc, 8));
			}
			if(rand == 8 || rand == 9)
			{
				chest.a(i, new aan(yr.j));
			}
			if(rand == 10 && new Random().nextInt(3) == 0)
			{
				chest.a(i, new aan(yr.ad));
			}
			if(rand == 11 && new Random().nextInt(3) == 0)
			{
				chest.a(i, new aan(yr.ag));
			}
			if(rand == 12 && new Random().nextInt(3) == 0)
			{
				chest.a(i, new aan(yr.ae));
			}
			if(rand == 13 && new Random().nextInt(3) == 0)
			{
				chest.a(i, new aan(yr.af));
			}
			if(rand == 14 && new Random().nextInt(3) == 0)
			{
				chest.a(i, new aan(yr.g));
			}
			if(rand == 15)
			{
				chest.a(i, new aan(yr.m, 8));
			}
			if(rand == 16)
			{
				chest.a(i, new aan(yr.n, 2));
			}
			if(rand == 17)
			{
				chest.a(i, new aan(yr.bD));
			}
			if(rand == 18)
			{
				chest.a(i, new aan(yr.p, 2));
			}
			if(rand == 19)
			{
				chest.a(i, new aan(yr.aD, 16));
			}
			if(rand == 20)
			{
				chest.a(i, new aan(yr.bh, 16));
			}
		}
	}
	public static int getFirstFreeBlock(xd world, int chunkX, int chunkZ)
	{
		for(int i = 25; i < 80; i++)
		{
			// Returns the first i from 25 to 79 with pb.v.bO directly below and world.f(x, i,
			// z).j() true, else -1.
			if(world.a(chunkX, i - 1, chunkZ) == pb.v.bO && world.f(chunkX, i, chunkZ).j())
			{
				return i;
			}
		}
		return -1;
	}
}
