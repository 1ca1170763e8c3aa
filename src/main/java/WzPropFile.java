import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Properties file of "key=value" lines, one key a line. A key missing from the file is added with
 * its default and the file saved, so a player finds every key there to edit.
 */
public class WzPropFile
{
    private final File file;
    private final Map<String, String> values = new LinkedHashMap<String, String>();

    /**
     * Reads the file at path if it is there.
     */
    public WzPropFile(String path)
    {
        file = new File(path);
        if (!file.exists())
            return;
        try
        {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            try
            {
                for (String line = reader.readLine(); line != null; line = reader.readLine())
                {
                    int eq = line.indexOf('=');
                    //Blank lines and comments hold no key.
                    if (eq > 0 && !line.trim().startsWith("#"))
                        values.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
            finally
            {
                reader.close();
            }
        }
        catch (IOException e)
        {
            System.out.println("Could not read " + file + ": " + e);
        }
    }

    /**
     * Returns the key's number; a key the file lacks is added with defaultValue and saved.
     */
    public int getInt(String key, int defaultValue)
    {
        if (!values.containsKey(key))
        {
            values.put(key, Integer.toString(defaultValue));
            save();
        }
        return getInt(key);
    }

    public int getInt(String key)
    {
        return Integer.parseInt(values.get(key));
    }

    private void save()
    {
        try
        {
            if (file.getParentFile() != null)
                file.getParentFile().mkdirs();
            PrintWriter writer = new PrintWriter(new FileWriter(file));
            for (Map.Entry<String, String> entry : values.entrySet())
                writer.println(entry.getKey() + "=" + entry.getValue());
            writer.close();
        }
        catch (IOException e)
        {
            System.out.println("Could not save " + file + ": " + e);
        }
    }
}
