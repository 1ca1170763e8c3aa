/**
 * Stand-in for the game's jungle biome, not the game.
 */
public class bn extends abn
{
}
