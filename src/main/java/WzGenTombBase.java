/**
 * Shared geometry and placement helpers for the tomb generators. The box, rectangle, sphere, disk
 * and ring methods each walk a bounding region and pass each chosen position to world.g or
 * world.d. Rings and hollow shapes come from passing a shape and then 0 over a smaller one.
 * setWholeChest places a chest and calls the overridable setChestItems, and chestItemsRate is the
 * bound that subclasses draw item choices from.
 */
public class WzGenTombBase
{
	int chestItemsRate = 56;

	public void setSpawner(xd world,int x, int y, int z, String s){
		cj spawner = new cj();
		spawner.a(s);
		// pb.as.bO is passed before the cj object named s is attached at the same position.
		world.g(x, y, z, pb.as.bO);
		world.a(x, y, z, spawner);
	}

	public void setWholeChest(xd world, int x,int y,int z)
    {
    	world.g(x, y, z, pb.au.bO);
    	world.a(x, y, z, new hb());
    	// Reads back the object at the position and casts it to hb; subclasses fill it, while the
    	// base hook leaves it as it is.
    	setChestItems((hb)world.b(x, y, z));
    }

	//Box
	public void generateBox(xd world, int startX, int startY, int startZ, int endX, int endY, int endZ, int b, int m)
    {
    	int a;
		// Swaps each axis so corners can come in any order; bounds are inclusive, so (0,0,0) to
		// (2,1,3) makes 3·2·4 = 24 world.d calls.
		if(startX > endX){	a = startX; startX = endX;	endX = a;	}
    	if(startY > endY){	a = startY; startY = endY;	endY = a;	}
    	if(startZ > endZ){	a = startZ; startZ = endZ;	endZ = a;	}
		for(int x = startX; x<=endX; x++)
    	{
    		for(int y = startY; y<=endY; y++)
    			{
    				for(int z = startZ; z<=endZ; z++)
    				{
    					world.d(x, y, z, b, m);
    				}
    			}
    	}
    }
    public void generateEmptyBox(xd world, int startX, int startY, int startZ, int endX, int endY, int endZ, int b, int m)
    {
    	int a;
    	if(startX > endX){	a = startX; startX = endX;	endX = a;	}
    	if(startY > endY){	a = startY; startY = endY;	endY = a;	}
    	if(startZ > endZ){	a = startZ; startZ = endZ;	endZ = a;	}

    	generateBox(world, startX, startY, startZ, endX, endY, endZ, b, m);
    	// The inner box is passed 0 only when every axis spans at least three positions; a 3x3x3
    	// box loses just its centre, and thinner boxes stay solid.
    	if(endX - startX> 1 && endY - startY >1 && endZ - startZ >1) generateBox(world, startX+1, startY+1, startZ+1, endX-1, endY-1, endZ-1, 0);
    }
    public void generateBox(xd world, int startX, int startY, int startZ, int endX, int endY, int endZ, int b)
    {
    	generateBox(world, startX, startY, startZ, endX, endY, endZ, b, 0);
    }
	public void generateEmptyBox(xd world, int startX, int startY, int startZ, int endX, int endY, int endZ, int b)
    {
    	generateEmptyBox(world, startX, startY, startZ, endX, endY, endZ, b, 0);
    }

	//SquareRing
    public void generateXZSquareRing(xd world, int x1, int z1, int x2, int z2,int y, int block){
    	int a;
    	if(x1 > x2){	a = x1; x1 = x2;	x2 = a;	}
    	if(z1 > z2){	a = z1; z1 = z2;	z2 = a;	}
		// Passes every position of the closed rectangle, interior as well as border.
		for(int x = x1; x<=x2; x++)
    	{
					for(int z = z1; z<=z2; z++)
					{
						world.g(x, y, z, block);
					}
			}
    }
    public void generateYZSquareRing(xd world, int y1, int z1, int y2, int z2,int x, int block){
    	int a;
    	if(y1 > y2){	a = y1; y1 = y2;	y2 = a;	}
    	if(z1 > z2){	a = z1; z1 = z2;	z2 = a;	}
		for(int y = y1; y<=y2; y++)
    	{
					for(int z = z1; z<=z2; z++)
					{
						world.g(x, y, z, block);
					}
			}
    }
    public void generateXYSquareRing(xd world, int x1, int y1, int x2, int y2,int z, int block){
    	int a;
    	if(x1 > x2){	a = x1; x1 = x2;	x2 = a;	}
    	if(y1 > y2){	a = y1; y1 = y2;	y2 = a;	}
		for(int x = x1; x<=x2; x++)
    	{
					for(int y = y1; y<=y2; y++)
					{
						world.g(x, y, z, block);
					}
			}
    }

    public void generateSphear(xd world,int x, int y, int z,int r,int b)
    {
    	for(int a = (x-r); a <= (x+r); a++)
    	{
    		for(int c = (y-r); c <= (y+r); c++)
    		{
    			for(int d = (z-r); d <= (z+r); d++)
    			{
    				// Inclusion uses distance <= r; a negative r makes the loops empty.
    				if(getDistance(a,c,d,x,y,z) <= r)
    				{
    					world.g(a, c, d, b);
    				}
    			}
    		}
    	}
    }
    public void generateHollowSphear(xd world,int x, int y, int z,int r,int b)
    {
    	generateSphear(world, x, y, z, r, b);
    	// For r = 0 the second call has r = -1 and does nothing, leaving a single position.
    	generateSphear(world, x, y, z, r-1, 0);
    }

        public void generateXYDisk(xd world,int x,int y,int z,int r,int b)
        {
        	generateXYDisk(world, x, y, z, r, b, 0);
        }

        public void generateXYRing(xd world,int x,int y,int z,int r,int b)
        {
        	generateXYRing(world, x, y, z, r, b, 0);
        }

        public void generateYZDisk(xd world,int x,int y,int z,int r,int b)
        {
        	generateYZDisk(world, x, y, z, r, b, 0);
        }

        public void generateYZRing(xd world,int x,int y,int z,int r,int b)
        {
        	generateYZRing(world, x, y, z, r, b, 0);
        }

        public void generateXZDisk(xd world,int x,int y,int z,int r,int b)
        {
        	generateXZDisk(world, x, y, z, r, b, 0);
        }

        public void generateXZRing(xd world,int x,int y,int z,int r,int b)
        {
        	generateXZRing(world, x, y, z, r, b, 0);
        }



	//Disks and rings
    public void generateXYDisk(xd world,int x,int y,int z,int r,int b,int m)
    {
    	// Negative radii are made positive; r = 0 passes only the centre.
    	if(r < 0) r = -r;
    	for(int a = (x-r); a <= (x+r); a++)
    	{
    		for(int c = (y-r); c <= (y+r); c++)
    		{
				if(getDistance(a,c,z,x,y,z) <= r)
				{
					world.d(a, c, z, b, m);
				}
    		}
    	}
    }

    public void generateXYRing(xd world,int x,int y,int z,int r,int b,int m)
    {
    	generateXYDisk(world, x, y, z, r, b, m);
    	// Passes disk r, then 0 over disk r-1, leaving distances above r-1 up to r: disk 2 covers
    	// 13 positions and disk 1 covers 5, leaving 8. For r below 1 the disk stays filled, with
    	// size |r| when r is negative.
    	if(r < 1) return;
    	generateXYDisk(world, x, y, z, r-1, 0);
    }

    public void generateYZDisk(xd world,int x,int y,int z,int r,int b,int m)
    {
    	if(r < 0) r = -r;
    	for(int a = (y-r); a <= (y+r); a++)
    	{
    		for(int c = (z-r); c <= (z+r); c++)
    		{
				if(getDistance(x,a,c,x,y,z) <= r)
				{
					world.d(x, a, c, b, m);
				}
    		}
    	}
    }

    public void generateYZRing(xd world,int x,int y,int z,int r,int b,int m)
    {
    	generateYZDisk(world, x, y, z, r, b, m);
    	if(r < 1) return;
    	generateYZDisk(world, x, y, z, r-1, 0);
    }

    public void generateXZDisk(xd world,int x,int y,int z,int r,int b,int m)
    {
    	if(r < 0) r = -r;
    	for(int a = (x-r); a <= (x+r); a++)
    	{
    		for(int c = (z-r); c <= (z+r); c++)
    		{
				if(getDistance(a,y,c,x,y,z) <= r)
				{
					world.d(a, y, c, b, m);
				}
    		}
    	}
    }

    public void generateXZRing(xd world,int x,int y,int z,int r,int b,int m)
    {
    	generateXZDisk(world, x, y, z, r, b, m);
    	if(r < 1) return;
    	generateXZDisk(world, x, y, z, r-1, 0);
    }


    public double getDistanceSquare(int x1, int y1, int z1, int x2, int y2, int z2)
    {
        // Computed in int arithmetic and widened to double on return.
        return (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1) + (z2 - z1) * (z2 - z1);
    }

    public double getDistance(int x1, int y1, int z1, int x2, int y2, int z2)
    {
        return Math.sqrt(getDistanceSquare(x1, y1, z1, x2, y2, z2));
    }

	/**
	 * Empty hook that setWholeChest calls; subclasses override it to fill chests.
	 */
	public void setChestItems(hb chest){}

}
