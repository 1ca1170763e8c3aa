/*
 * Checks WzPropFile against a file in a JUnit temporary folder. Missing keys are written with
 * their defaults in the order they are asked for, and a number already in the file wins over the
 * default. When no key is missing, the file is left exactly as it was.
 */
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WzPropFileTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File file()
    {
        // The config folder does not exist at first; save creates it.
        return new File(folder.getRoot(), "config/TombGen.properties");
    }

    private String read() throws Exception
    {
        return new String(Files.readAllBytes(file().toPath()), StandardCharsets.UTF_8);
    }

    private void write(String text) throws Exception
    {
        file().getParentFile().mkdirs();
        Files.write(file().toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void firstStartWritesTheDefaults() throws Exception
    {
        WzPropFile props = new WzPropFile(file().getPath());
        assertEquals(6, props.getInt("Desert biome", 6));
        assertEquals(12, props.getInt("Ocean biome", 12));
        assertEquals(6, props.getInt("Desert biome"));
        // %n gives the platform line separator, which matches what PrintWriter.println writes.
        assertEquals(String.format("Desert biome=6%nOcean biome=12%n"), read());
        assertEquals(12, new WzPropFile(file().getPath()).getInt("Ocean biome"));
    }

    @Test
    public void aNumberInTheFileWinsAndIsNotRewritten() throws Exception
    {
        // Spaces around '=' are trimmed when the file is read, and the # line holds no key.
        String text = "# set by hand\nDesert biome = 998\nOcean biome=3\n";
        write(text);
        WzPropFile props = new WzPropFile(file().getPath());
        assertEquals(998, props.getInt("Desert biome", 6));
        assertEquals(3, props.getInt("Ocean biome", 12));
        assertEquals(998, props.getInt("Desert biome"));
        // No key was missing, so save never ran, and the comment and spacing are kept.
        assertEquals(text, read());
    }

    @Test
    public void aDeletedKeyComesBackWithItsDefault() throws Exception
    {
        write("Desert biome=998\n");
        WzPropFile props = new WzPropFile(file().getPath());
        assertEquals(998, props.getInt("Desert biome", 6));
        assertEquals(12, props.getInt("Ocean biome", 12));
        // save rewrites the whole file from the map: the keys read from the file first, then the
        // added ones.
        assertEquals(String.format("Desert biome=998%nOcean biome=12%n"), read());
    }
}
