/*
 * Builds one of three structures per call: generateInChunk picks the type once, then places it at
 * the first column where getFirstFreeBlock finds a level. genType1 to genType3 each take that x,
 * y, z and make world.g calls and inherited box, ring and chest helper calls, then add spawners by
 * mob name. genType2 also calls setChestItems directly on one hb it fetched back. Several steps
 * write the same cell more than once, so the order of calls inside each generator decides the
 * result.
 */
import java.util.Random;

public class WzGenDesertTomb extends WzGenTombBase
{	
	public void generateInChunk(xd world, Random rand, int chunkX, int chunkZ)
	{
		// The type is drawn once, before the search, so every retry builds the same type; only the
		// position is re-rolled.
		int randomTomb = rand.nextInt(3);
		
		boolean hasGenerated = false;
		// Up to 500 tries; if getFirstFreeBlock returns -1 on all of them, this chunk gets
		// nothing.
		for(int i = 0; i < 500 && !hasGenerated; i++)
		{
			// nextInt(6) + 5 gives an offset of 5 to 10, so a roll of 0 puts x at chunkX+5 and a
			// roll of 5 puts it at chunkX+10.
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
				if(randomTomb == 2)
				{
					genType3(world, rand,x,y,z);
				}
				hasGenerated = true;
			}
		}
	}
	
	public void genType1(xd world, Random rand, int chunkX, int chunkY, int chunkZ)
	{
		//hollow room
		generateEmptyBox(world, (chunkX - 4), (chunkY - 9), (chunkZ - 4), (chunkX + 4), (chunkY - 2), (chunkZ + 4), pb.Q.bO);
		
		//block tunnel
		generateBox(world, chunkX - 1, chunkY - 9, chunkZ - 1, chunkX + 1, chunkY - 6, chunkZ + 1, pb.Q.bO);
		
		//lower floor
		generateBox(world, chunkX - 2, chunkY - 8, chunkZ - 2, chunkX + 2, chunkY - 8, chunkZ + 2, pb.Q.bO);
		
		//pillar
		generateBox(world, chunkX, chunkY - 2, chunkZ, chunkX, chunkY + 1, chunkZ, pb.Q.bO);
		// Written after the pillar box, one cell above its top at chunkY+1.
		world.g(chunkX, chunkY + 2, chunkZ, pb.aq.bO);
		
		// Placed at chunkY-8, the level of the lower floor box's centre cell, and after that box,
		// so this call makes the last write there.
		setWholeChest(world, chunkX, chunkY - 8, chunkZ);
		// (chunkY - 9)+1 and (chunkZ - 4)+1 work out to chunkY-8 and chunkZ-3, so this spawner
		// stands at x+3, z-3, one cell in from the room box's corner.
		setSpawner(world, (chunkX + 3), (chunkY - 9)+1, (chunkZ - 4)+1, "Zombie");
		setSpawner(world, (chunkX - 3), (chunkY - 9)+1, (chunkZ + 4)-1, "Skeleton");
		// Each extra spawner is an independent 1 in 3 roll; its x+5 here and the z-5 below lie one
		// cell past the x-4..x+4 and z-4..z+4 span of the room box.
		if(rand.nextInt(3) == 0)
		{
			setSpawner(world, chunkX+5, chunkY-8, chunkZ-4+1, "Zombie");
		}
		if(rand.nextInt(3) == 0)
		{
			setSpawner(world, chunkX+4-1, (chunkY - 9)+1, chunkZ-4-1, "Skeleton");
		}
	}
	
	public void genType2(xd world, Random rand, int chunkX, int chunkY, int chunkZ)
	{
		int randomend = 0;
		// Raising chunkY by one puts startY, the base layer, one above the found level.
		chunkY++;
		int startX = chunkX - 7;
		int startY = chunkY;
		int startZ = chunkZ - 7;
		
		int endX = chunkX + 7;
		int endY = chunkY + 8;
		int endZ = chunkZ + 7;
		
		// Layer offset x runs 0..7: each pass writes a pb.Q.bO ring inset by x and a 0 ring inset
		// by x+1 on the same level, e.g. at x = 2 the outer ring spans chunkX-5..chunkX+5.
		for(int i = startY; i <= endY; i++)
		{
			int x = i - startY;
			if(x > 7)
			{
				break;
			}
			generateXZSquareRing(world, startX + x, startZ + x, endX - x, endZ - x, i, pb.Q.bO);
			// At x = 7 the ring bounds have shrunk to the single centre cell, and an inset of 8
			// would put start past end, so the loop stops here and the startY+8 pass never runs.
			if(x > 6)
			{
				break;
			}
			x = x + 1;
			generateXZSquareRing(world, startX + x, startZ + x, endX - x, endZ - x, i, 0);
		}
		// The base is filled after the loop, so it covers the 0 ring that the x = 0 pass wrote at
		// startY.
		generateBox(world, startX, startY, startZ, endX, startY, endZ, pb.Q.bO);
		
		// One above the layer-7 centre cell at startY+7.
		world.g(chunkX, startY + 8, chunkZ, pb.aq.bO);
		world.g(endX, startY + 1, startZ, pb.aq.bO);
		world.g(endX, startY + 1, endZ, pb.aq.bO);
		world.g(startX, startY + 1, startZ, pb.aq.bO);
		world.g(startX, startY + 1, endZ, pb.aq.bO);
		
		// A 5x3x5 block from startY to startY+2; the eight world.g calls below write 0 at the
		// middles and corners of its top layer.
		generateBox(world, chunkX - 2, startY, chunkZ - 2, chunkX + 2, startY + 2, chunkZ + 2, pb.Q.bO);
		world.g(chunkX + 2, startY + 2, chunkZ, 0);
		world.g(chunkX - 2, startY + 2, chunkZ, 0);
		world.g(chunkX, startY + 2, chunkZ + 2, 0);
		world.g(chunkX, startY + 2, chunkZ - 2, 0);
		
		world.g(chunkX + 2, startY + 2, chunkZ + 2, 0);
		world.g(chunkX - 2, startY + 2, chunkZ + 2, 0);
		world.g(chunkX + 2, startY + 2, chunkZ - 2, 0);
		world.g(chunkX - 2, startY + 2, chunkZ - 2, 0);
		
		// The four diagonal cells at startY+1 get pb.au.bO and then a new hb each; world.b later
		// reads back at these same positions.
		world.g(chunkX - 1, startY + 1, chunkZ + 1, pb.au.bO);
		world.g(chunkX + 1, startY + 1, chunkZ + 1, pb.au.bO);
		world.g(chunkX - 1, startY + 1, chunkZ - 1, pb.au.bO);
		world.g(chunkX + 1, startY + 1, chunkZ - 1, pb.au.bO);
		
		world.a(chunkX - 1, startY+1, chunkZ + 1, new hb());
		world.a(chunkX + 1, startY+1, chunkZ + 1, new hb());
		world.a(chunkX - 1, startY+1, chunkZ - 1, new hb());
		world.a(chunkX + 1, startY+1, chunkZ - 1, new hb());
		
		// Only one of the four hb objects, picked by this 0..3 roll, gets items; the cast throws
		// ClassCastException if world.b returns another type there.
		randomend = rand.nextInt(4);
		if(randomend == 0)
		{
			setChestItems((hb)world.b(chunkX-1, startY+1, chunkZ+1));
		}
		if(randomend == 1)
		{
			setChestItems((hb)world.b(chunkX+1, startY+1, chunkZ+1));
		}
		if(randomend == 2)
		{
			setChestItems((hb)world.b(chunkX-1, startY+1, chunkZ-1));
		}
		if(randomend == 3)
		{
			setChestItems((hb)world.b(chunkX+1, startY+1, chunkZ-1));
		}

		// These sit in the central block's top layer at startY+2, between the cleared middle
		// cells.
		setSpawner(world, (chunkX + 1), startY + 2, chunkZ, "Zombie");
		setSpawner(world, (chunkX - 1), startY + 2, chunkZ, "Skeleton");
		
		if(rand.nextInt(4) == 0)
		{
			setSpawner(world, (chunkX), startY+2, (chunkZ + 1), "Zombie");
		}
		if(rand.nextInt(4) == 0)
		{
			setSpawner(world, (chunkX), startY+2, (chunkZ - 1), "Skeleton");
		}
	}
	
	public void genType3(xd world, Random rand, int chunkX, int chunkY, int chunkZ)
	{
		// The shaft reaches down to y = 25, so any start below 27 is rejected and nothing is
		// built.
		if(chunkY < 25+2)
		{
			return;
		}
		
		//shaft down to the tunnels
		for(int y = chunkY + 6; y >= 25; y--)
		{
			// Each level gets a pb.ao.bO ring around a 0 centre, then its four corners are
			// overwritten with pb.Q.bO, so the ring call must come first.
			generateXZSquareRing(world, (chunkX - 1), (chunkZ - 1), (chunkX + 1), (chunkZ + 1), y, pb.ao.bO);
			world.g(chunkX, y, chunkZ, 0);
			
			world.g(chunkX + 1, y, chunkZ + 1, pb.Q.bO);
			world.g(chunkX - 1, y, chunkZ + 1, pb.Q.bO);
			world.g(chunkX + 1, y, chunkZ - 1, pb.Q.bO);
			world.g(chunkX - 1, y, chunkZ - 1, pb.Q.bO);
		}
		
		// Each arm is 13 to 19 long and drawn on its own, so opposite arms usually differ; the
		// minimum of 13 keeps the spawners at distance 11 inside every arm.
		int sizeX1 = rand.nextInt(7) + 13;
		int sizeX2 = rand.nextInt(7) + 13;
		int sizeZ1 = rand.nextInt(7) + 13;
		int sizeZ2 = rand.nextInt(7) + 13;

		//x
		generateEmptyBox(world, (chunkX-sizeX1), 21, chunkZ - 1, (chunkX+sizeX2), 25, chunkZ + 1, pb.Q.bO);
		//z
		generateEmptyBox(world, chunkX - 1, 21, (chunkZ-sizeZ1), chunkX + 1, 25, (chunkZ+sizeZ2), pb.Q.bO);
		//interior
		//x
		generateBox(world, (chunkX-sizeX1) + 1, 22, chunkZ, (chunkX+sizeX2) - 1, 24, chunkZ, 0);
		//z
		generateBox(world, chunkX , 22, (chunkZ-sizeZ1)+1, chunkX, 24, (chunkZ+sizeZ2) - 1, 0);
		
		//blockring
		//x
		generateBox(world, ((chunkX-sizeX1) + 1), 21, chunkZ, ((chunkX+sizeX2) - 1), 21, chunkZ , pb.ao.bO);
		//z
		generateBox(world, chunkX , 21, ((chunkZ-sizeZ1) + 1), chunkX , 21, ((chunkZ+sizeZ2) - 1), pb.ao.bO);
		
		//chests
		//x1
		if(rand.nextInt(3) == 0)
		{
			setWholeChest(world, chunkX-sizeX1+1,22, chunkZ);
		}
		// Built whether or not the chest roll succeeded, two cells in from the arm's end and one
		// past the chest cell.
		generateBox(world, chunkX-sizeX1+2, 22, chunkZ, chunkX-sizeX1+2, 24, chunkZ, pb.W.bO);
		//x2
		if(rand.nextInt(3) == 0)
		{
			setWholeChest(world, chunkX+sizeX2 - 1, 22, chunkZ);
		}
		generateBox(world, chunkX+sizeX2 - 2, 22, chunkZ, chunkX+sizeX2 - 2, 24, chunkZ, pb.W.bO);
		//z1
		if(rand.nextInt(3) == 0)
		{
			setWholeChest(world, chunkX, 22, chunkZ-sizeZ1+1);
		}
		generateBox(world, chunkX, 22, chunkZ-sizeZ1+2, chunkX, 24, chunkZ-sizeZ1+2, pb.W.bO);
		//z2
		if(rand.nextInt(3) == 0)
		{
			setWholeChest(world, chunkX, 22, chunkZ + sizeZ2 - 1);
		}
		generateBox(world, chunkX, 22, chunkZ+sizeZ2 - 2, chunkX, 24, chunkZ+sizeZ2 - 2, pb.W.bO);
		
		
		// 11 is below the smallest arm length of 13, so each spawner lands in the interior that
		// the 0 boxes wrote at y 22 to 24.
		setSpawner(world, chunkX - 11, 22, chunkZ, "Zombie");
		setSpawner(world, chunkX + 11, 22, chunkZ, "Skeleton");
		setSpawner(world, chunkX, 22, chunkZ - 11, "PigZombie");
		setSpawner(world, chunkX, 22, chunkZ + 11, "Creeper");
		
		// Fills x±1, y 18..21 under the shaft, then a pb.B.bO column at the centre from 19 to 21.
		generateBox(world, chunkX - 1, 18, chunkZ - 1, chunkX + 1, 21, chunkZ + 1, pb.Q.bO);
		world.g(chunkX, 19, chunkZ, pb.B.bO);
		world.g(chunkX, 20, chunkZ, pb.B.bO);
		world.g(chunkX, 21, chunkZ, pb.B.bO);
		// The tunnel boxes span y 21..25 and were drawn after the shaft, so this last write
		// decides the centre cell where shaft and crossing meet.
		world.g(chunkX, 25, chunkZ, 0);
		
	}
	
	/**
	 * Rolls once per slot index 0..chest.a()-1, each time with a new Random, so loot does not depend
	 * on the Random passed to the generators. chestItemsRate must be positive or nextInt throws. A
	 * roll of 3, or of 21 and above, leaves the slot as it was.
	 */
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
			// With chestItemsRate of 21, for example, rolls 0..2 give yr.ax, the pairs from 4 to 9
			// give three items, 10..14 need a further 1 in 3, and 15..20 always pay out.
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
				chest.a(i, new aan(yr.bh, 4));
			}
		}
	}
	public static int getFirstFreeBlock(xd world, int chunkX, int chunkZ)
	{
		for(int i = 25; i < 80; i++)
		{
			// Needs pb.E.bO or pb.aV.bO directly below and world.f(x, i, z).j() true at i; the
			// first i from 25 to 79 that passes is returned, else -1.
			if(world.a(chunkX, i - 1, chunkZ) == pb.E.bO && world.f(chunkX, i, chunkZ).j())
			{
				return i;
			}
			if(world.a(chunkX, i - 1, chunkZ) == pb.aV.bO && world.f(chunkX, i, chunkZ).j())
			{
				return i;
			}
		}
		return -1;
	}
}
