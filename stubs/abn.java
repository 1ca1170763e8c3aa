/**
 * Stand-in for the game's biome, not the game. A plain abn is a biome that has no tomb.
 */
public class abn
{
}
