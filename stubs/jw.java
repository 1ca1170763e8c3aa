/**
 * Stand-in for the game's plains biome, not the game.
 */
public class jw extends abn
{
}
