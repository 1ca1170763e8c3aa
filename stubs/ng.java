/**
 * Stand-in for the game's beach biome, not the game.
 */
public class ng extends abn
{
}
