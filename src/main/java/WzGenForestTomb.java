/*
 * Places one of two structures per call, picked once by generateInChunk and positioned with
 * getGroundLevel. genType1 shifts a block of cells and a rounded region under them upward through
 * moveUp, then puts a chest with spawners in the shifted mass. genType2 stacks seven overlapping
 * shells from subType2BaseGen, each with a spawner, and places one chest. moveUp passes world.a
 * and world.e of a cell to world.d at size cells higher, then writes 0 at the source.
 */
import java.util.Random;

public class WzGenForestTomb extends WzGenTombBase {

	public void generateInChunk(xd world, Random rand, int chunkX, int chunkZ)
	{
		int randomTomb = rand.nextInt(2);
		
		boolean hasGenerated = false;
		for(int i = 0; i < 500 && !hasGenerated; i++)
		{
			int x = chunkX + rand.nextInt(6) + 5;
			int z = chunkZ + rand.nextInt(6) + 5;
			int y = getGroundLevel(world, x, z);
			// getGroundLevel returns either 0 or a level of at least 50, so this test only rejects
			// the 0 case.
			if(y >= 20)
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
		int size = 7 + rand.nextInt(4);
		// Shift distance; e.g. chunkY = 64, size = 8 gives 128-64-16-10 = 38, and the loop below
		// then runs i from 65 to 128-(56/2) = 100.
		int size2 = 128 - chunkY - 2*size - 10;
		for(int i = chunkY + 1; i <= 128 - (128-chunkY-size)/2; i++)
		{
			for(int j = chunkX - size; j <= chunkX + size; j++)
			{
				for(int k = chunkZ - size; k <= chunkZ + size; k++)
				{
					if(!world.i(j, i, k))
					{
						moveUp(world, j, i, k, size2);
					}
				}
			}
		}
		
		for(int i = chunkX - size; i <= chunkX + size; i++)
		{
			for(int j = chunkY - size; j <= chunkY; j++)
			{
				for(int k = chunkZ - size; k <= chunkZ + size; k++)
				{
					// Cells from chunkY-size up to chunkY that lie within size of the centre are
					// shifted by the same size2.
					if(getDistance(i, j, k, chunkX, chunkY, chunkZ) <= size && !world.i(i, j, k))
					{
						moveUp(world, i, j, k, size2);
					}
				}
			}
		}
		
		int j1 = chunkY + size2;
		boolean hasChest = false;
		for(int i = chunkX - size + 3; i <= chunkX + size - 3; i++)
		{
			for(int j = j1 - size + 3; j <= j1 + size - 3; j++)
			{
				for(int k = chunkZ - size + 3; k <= chunkZ + size - 3; k++)
				{
					// nextInt(30) is drawn before the distance check for each cell until a chest
					// is placed; the search box is inset by 3 and centred on j1, the shifted
					// centre level.
					if(!hasChest && rand.nextInt(30) == 0 && getDistance(i, j, k, chunkX, j1, chunkZ) <= size - 3 && !world.i(i, j, k))
					{
						System.out.println(i + "   " + j + "   " + k);
						setWholeChest(world, i, j, k);
						setSpawner(world, i + 1, j, k + 1, "CaveSpider");
						setSpawner(world, i - 1, j, k - 1, "Spider");
						hasChest = true;
					}
				}
			}
		}
		// Fallback when no cell won the 1 in 30 roll: the chest goes at the shifted centre itself.
		if(!hasChest)
		{
			int i = chunkX;
			int j = chunkY+size2;
			int k = chunkZ;
			setWholeChest(world, i, j, k);
			setSpawner(world, i + 1, j, k + 1, "Creeper");
			setSpawner(world, i - 1, j, k - 1, "Spider");
		}
		
	}
	public void genType2(xd world, Random rand, int chunkX, int chunkY, int chunkZ)
	{
		int size = 6;
		int height = 21;
		// curY starts height below chunkY and adds 21/2 = 10 per pass, so the seven shells begin
		// at chunkY-11, chunkY-1, ... up to chunkY+49, each 21 tall and sharing 11 levels with the
		// next.
		int curY = chunkY-height;
		boolean hasChest = false;
		for(int i = 0; i <= 6; i++)
		{
			curY += height / 2;
			subType2BaseGen(world, chunkX, curY, chunkZ, size, height);
			
			String mob = "Zombie";
			// Both rolls are always drawn; Skeleton is checked last, so it wins over Spider when
			// both hit.
			if(rand.nextInt(4) == 0)
			{
				mob = "Spider";
			}
			if(rand.nextInt(3) == 0)
			{
				mob = "Skeleton";
			}
			setSpawner(world, chunkX, curY+2, chunkZ, mob);
			
			// 1 in 6 per shell for the first chest; once placed, the roll is skipped.
			if(!hasChest && rand.nextInt(size) == 0)
			{
				setWholeChest(world, chunkX, curY+1, chunkZ);
				hasChest = true;
			}
		}
		
		// curY is chunkY+49 here, so the fallback chest goes in the top shell.
		if(!hasChest)
		{
			setWholeChest(world, chunkX, curY+1, chunkZ);
		}
		
	}
	
	public void subType2BaseGen(xd world, int chunkX, int chunkY, int chunkZ, int size, int height)
	{
		for(int y = chunkY; y < chunkY + height; y++)
		{
			for(int x = chunkX - size; x <= chunkX + size; x++)
			{
				for(int z = chunkZ - size; z <= chunkZ + size; z++)
				{
					// A cell is written when its rounded distance in x and z from the centre
					// equals the level's distance from the middle level chunkY+10; e.g. at
					// chunkY+13 cells at rounded distance 3 match.
					if(Math.round(getDistance(x, chunkY, z, chunkX, chunkY, chunkZ)) == Math.abs(y-chunkY-height/2))
					{
						world.g(x, y, z, pb.x.bO);
					}
				}
			}
		}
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
			// Rolls 11 and 12 pay out on a further 1 in 2, 13 and 14 on 1 in 4; a roll of 3 or of
			// 21 and above leaves the slot unchanged.
			int rand = new Random().nextInt(chestItemsRate);
			if(rand < 3)
			{
				chest.a(i, new aan(yr.ax));
			}
			if(rand == 4 || rand == 5)
			{
				chest.a(i, new aan(yr.j, 2));
			}
			if(rand == 6 || rand == 7)
			{
				chest.a(i, new aan(yr.bj, 3));
			}
			if(rand == 8 || rand == 9)
			{
				chest.a(i, new aan(yr.F, 8));
			}
			if(rand == 10)
			{
				chest.a(i, new aan(yr.J));
			}
			if(rand == 11 && new Random().nextInt(2) == 0)
			{
				chest.a(i, new aan(yr.am));
			}
			if(rand == 12 && new Random().nextInt(2) == 0)
			{
				chest.a(i, new aan(yr.an));
			}
			if(rand == 13 && new Random().nextInt(4) == 0)
			{
				chest.a(i, new aan(yr.C));
			}
			if(rand == 14 && new Random().nextInt(4) == 0)
			{
				chest.a(i, new aan(yr.z));
			}
			if(rand == 15)
			{
				chest.a(i, new aan(yr.aC, 16));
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
				chest.a(i, new aan(pb.J, 32));
			}
			if(rand == 19)
			{
				chest.a(i, new aan(pb.t, 32));
			}
			if(rand == 20)
			{
				chest.a(i, new aan(yr.i));
			}
		}
	}
	
	public void moveUp(xd world, int x, int y, int z, int size)
	{
		int block = world.a(x, y, z);
		int meta = world.e(x, y, z);
		world.d(x, y + size, z, block, meta);
		world.g(x, y, z, 0);
	}
	
	public static int getGroundLevel(xd world, int chunkX, int chunkZ)
	{
		// Returns the first level from 50 to 127 holding pb.X.bO or 0, or 0 when none does.
		for(int i = 50; i < 128; i++)
		{
			int block = world.a(chunkX, i, chunkZ);
			if(block == pb.X.bO || block == 0)
			{
				return i;
			}
		}
		return 0;
	}
	
	public boolean hasBlockNextTo(xd world, int chunkX, int chunkY, int chunkZ, int block)
	{
		// The pb.m[block] check must pass first; then the 26 neighbours are scanned for block, or
		// for any non-zero value when block is negative.
		if(!pb.m[block].e(world, chunkX, chunkY, chunkZ))
		{
			return false;
		}
		for(int i = chunkX - 1; i <= chunkX + 1; i++)
		{
			for(int j = chunkY - 1; j <= chunkY + 1; j++)
			{
				for(int k = chunkZ - 1; k <= chunkZ + 1; k++)
				{
					if(!(i == chunkX && j == chunkY && k == chunkZ))
					{
						if(world.a(i, j, k) == block)
						{
							return true;
						}
						else if(block < 0 && world.a(i, j, k) != 0)
						{
							return true;
						}
					}
				}
			}
		}
		return false;
	}
}
