/*
 * Plugin entry point that, on enable, registers the bungeeplugins listing command with the proxy's
 * plugin manager.
 */
package USB.BP.Core;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.plugin.Plugin;

public class Core extends Plugin {

    @Override
    public void onEnable() {

        BungeeCord.getInstance().getPluginManager().registerCommand(this, new BungeePlugins("Bungeeplugins"));
        super.onEnable();
    }

    
    
}
