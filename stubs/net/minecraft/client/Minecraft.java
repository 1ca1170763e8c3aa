package net.minecraft.client;

import java.io.File;

/**
 * Stand-in for the game's client, not the game: only its folder, which here is the folder the
 * program runs in.
 */
public class Minecraft
{
    public static File b()
    {
        return new File(".");
    }
}
