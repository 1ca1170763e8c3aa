/**
 * Stand-in for the game's hills biome, not the game.
 */
public class ahq extends abn
{
}
