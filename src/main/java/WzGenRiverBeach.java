/*
 * Builds a shaft structure at a height found by its own getStartBlock, offset 2 to 11 from i and
 * j. generateRiverBeach may first move the point to a spot passing a 3x3 test. It then stacks the
 * top layers, a walled shaft down to 30, random stacks inside it and a floor with one chest and
 * two spawners; setChestItems fills that chest.
 */
import java.util.Random;

public class WzGenRiverBeach extends WzGenTombBase
{
	public void generateRiverBeach(xd world, Random random, int i, int j){
		int x = i + random.nextInt(10)+2;
		int z = j + random.nextInt(10)+2;
		int y = getStartBlock(world, x, z);
		if(y == -1) return;
		// look nearby for a spot whose 3x3 neighbourhood is all the same kind of water
		if(!world.f(x, y, z).d()){
		// 201 tries over offsets -8 to 7 on each axis; if none matches, x and z keep their first
		// values.
		for(int a = 0; a <= 200;a++){
			int xPos = (x + random.nextInt(16)-8);
			int zPos = (z + random.nextInt(16)-8);
		if(     (world.a(xPos, y,   zPos)   == pb.A.bO || world.a(xPos, y, zPos) == pb.B.bO)               &&
				 world.a(xPos+1, y, zPos+1) == world.a(xPos, y,   zPos)  && world.a(xPos-1, y, zPos+1) == world.a(xPos, y,   zPos)&&
				 world.a(xPos+1, y, zPos)   == world.a(xPos, y,   zPos)  && world.a(xPos-1, y, zPos)   == world.a(xPos, y,   zPos)&&
				 world.a(xPos+1, y, zPos-1) == world.a(xPos, y,   zPos)  && world.a(xPos-1, y, zPos-1) == world.a(xPos, y,   zPos)&&
				 world.a(xPos, y,   zPos+1) == world.a(xPos, y,   zPos)  
				 && world.a(xPos, y,   zPos-1) == world.a(xPos, y,   zPos)){
			x = xPos;
			z = zPos;
			break;
			}
		}
		}

		world.g(x, y+3, z, pb.Q.bO);
		// generateXZSquareRing passes every position of its rectangle, so the 0 passed on the next
		// line leaves a gap at the centre of the 3x3 layer at y+2.
		generateXZSquareRing(world, x-1, z-1, x+1, z+1, y+2, pb.Q.bO);
		world.g(x, y+2, z, 0);
        generateXZSquareRing(world, x-2, z-2, x+2, z+2, y+1, pb.Q.bO);
        generateXZSquareRing(world, x-1, z-1, x+1, z+1, y+1, pb.Q.bO);
        generateXZSquareRing(world, x-3, z-3, x+3, z+3, y,   pb.Q.bO);
        generateXZSquareRing(world, x-2, z-2, x+2, z+2, y,   pb.Q.bO);
        world.g(x, y+4, z, pb.A.bO);
        world.h(x, y+3, z, pb.A.bO);
        // The four (±2, ±2) corners lie outside the 3x3 at y+2 and above the 5x5 at y+1.
        world.g(x+2, y+2, z+2, pb.aV.bO);
        world.g(x+2, y+2, z-2, pb.aV.bO);
        world.g(x-2, y+2, z+2, pb.aV.bO);
        world.g(x-2, y+2, z-2, pb.aV.bO);
        // Each layer from y-1 down to 30 passes a 9x9 and then a 7x7 of 0, leaving a one-block
        // square wall; with y = 62 that is 32 layers.
        for(int i2 = y-1; i2 >= 30; i2--){
        	generateXZSquareRing(world, x-4, z-4, x+4, z+4, i2, pb.v.bO);
        	generateXZSquareRing(world, x-3, z-3, x+3, z+3, i2, 0);
        }
        for(int i2 = y-1; i2 >= 40; i2--){
        	for(int a = x-2; a <= x+2; a++){
        		for(int b = z-2; b <= z+2; b++){
        			if(random.nextInt(20) == 0){
        				// A 1-in-20 pick passes its three-high stack only where world.a reads 0 at
        				// i2-1, i2 and i2+1.
        				if(world.a(a, i2-1, b) == 0 && world.a(a, i2, b) == 0 && world.a(a, i2+1, b) == 0){
        					world.g(a, i2-1, b, pb.v.bO);
        					world.g(a, i2, b, pb.E.bO);
        					world.g(a, i2+1, b, pb.aV.bO);
        				}
        			}
        		}	
        	}
        }
        // The floor sits at 30, the shaft's lowest layer, with the chest above its centre and the
        // spawners at opposite inner corners.
        generateBox(world, x-4, 30, z-4, x+4, 30, z+4, pb.Q.bO);
        
        setWholeChest(world, x, 31, z);
        setSpawner(world, x-3, 31, z-3, "Zombie");
        setSpawner(world, x+3, 31, z+3, "Skeleton");
    }
		
	@Override
	public void setChestItems(hb chest)
    {
        if (chest == null) { System.out.println("Invalid TileEntityChest."); return; }

        for (int i = 0; i < chest.a(); i++)
        {
        	// Same scheme as the plains version: opt runs 0 to 55 and only values up to 20 are
        	// used.
        	int opt = new Random().nextInt(chestItemsRate);
            if (opt < 3) chest.a(i, new aan(yr.aE));
            if (opt == 4 || opt == 5) chest.a(i, new aan(yr.ar,4));
            if (opt == 6 || opt == 7) chest.a(i, new aan(yr.aV,4));
            if (opt == 8 || opt == 9) chest.a(i, new aan(yr.bj,4));
            if (opt == 10) chest.a(i, new aan(yr.aQ));
            if (opt == 11 && new Random().nextInt(2) == 0) chest.a(i, new aan(yr.ak));
            if (opt == 12 && new Random().nextInt(2) == 0) chest.a(i, new aan(yr.ah));
            if (opt == 13 && new Random().nextInt(4) == 0) chest.a(i, new aan(yr.ai));
            if (opt == 14 && new Random().nextInt(4) == 0) chest.a(i, new aan(yr.aj));
            if (opt == 15) chest.a(i, new aan(yr.bn,2));
            if (opt == 16) chest.a(i, new aan(yr.n,2));
            if (opt == 17) chest.a(i, new aan(yr.bD,2));
            if (opt == 18) chest.a(i, new aan(yr.bf,4));
            if (opt == 19) chest.a(i, new aan(yr.T,4));
            if (opt == 20) chest.a(i, new aan(yr.aY,4));
        }
    }
	
	public static int getStartBlock(xd world, int x, int z)
    {
        for (int i = 128; i > 1; --i)
        {
            // Accepts either the world.f check or a pb.E.bO value at i-1, returning i-1 for the
            // highest such i.
            if(world.a(x, i, z) == 0 && world.f(x, i-1, z).d())
            {
            	return i-1;
            }else if(world.a(x, i, z) == 0 && world.a(x, i-1, z) == pb.E.bO){
            	 return i-1;
            }
        }
        return -1;
    }
	
}
