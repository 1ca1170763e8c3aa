/**
 * Stand-in for the game's forest biome, not the game.
 */
public class agj extends abn
{
}
