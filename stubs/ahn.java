/**
 * Stand-in for the game's desert biome, not the game.
 */
public class ahn extends abn
{
}
