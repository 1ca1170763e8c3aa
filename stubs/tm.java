/**
 * Stand-in for the game's ocean biome, not the game.
 */
public class tm extends abn
{
}
