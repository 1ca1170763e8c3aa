/**
 * Stand-in for the game's river biome, not the game.
 */
public class jo extends abn
{
}
