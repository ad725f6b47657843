/*
 * Stores a NetaxsOutputConfig in an OutputConfig's extension list as a named Gson JSON string, and
 * reads it back by scanning for that name. The write and read sides only pair up when both use the
 * same extension name.
 */
package proxy.honeywell.security.isom.outputs;

import com.google.gson.Gson;

import honeywell.security.isom.common.IsomExtension;

import java.util.ArrayList;

/// <summary>
/// Netaxs Output Extensions Data.
/// </summary>
public class OutputConfig_NetaxsOutputsExtension
{
    /// <summary>
    /// Set ExtensionData for NetaxsOutputConfig Object.
    /// </summary>
    public static void SetExtension(OutputConfig config, NetaxsOutputConfig NetaxsOutputConfig, String extensionName)
    {
        // Creates the list on first use, so a config with no extensions can still take one.
        if (config.getExtension() == null )
           config.setExtension(new ArrayList<IsomExtension>());

        // Changes the caller's object, so the stored JSON carries the extension name.
        NetaxsOutputConfig.setname(extensionName);
        // Each call appends a new entry; if a name repeats, the getter finds the earliest one.
        config.getExtension().add(new IsomExtension(extensionName, new Gson().toJson(NetaxsOutputConfig)));
    }

    /// <summary>
    /// Set Extension Data on the NetaxsOutputConfig Object.
    /// </summary>
    public static void SetExtensionDataOnnetaxsOutputConfig(OutputConfig config, NetaxsOutputConfig NetaxsOutputConfig)
    {
        SetExtension(config, NetaxsOutputConfig, "netaxsOutputConfig");
    }

    /// <summary>
    /// Get ExtensionData for NetaxsOutputConfig Object.
    /// </summary>
    public static NetaxsOutputConfig GetExtensionDataOnNetaxsOutputConfig(OutputConfig config, String extensionName)
    {
        if (config.getExtension() == null)
            return null;

        IsomExtension extension = null;
        for( int index = 0; index < config.getExtension().size(); ++index )
        {
            // A null extensionName throws here.
            if (extensionName.equals(config.getExtension().get( index ).extensionName))
            {
                extension = config.getExtension().get( index );
                break;
            }
        }

        // A missing name returns null, the same as a config with no extensions.
        if (extension == null)
            return null;

        // Gson parses the stored JSON into a new object, so edits to it leave the stored string
        // unchanged.
        return new Gson().fromJson( extension.extensionValue, NetaxsOutputConfig.class);
    }
}
