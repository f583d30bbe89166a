/*
 * Registers a command that, for senders with the bungeecord.plugins permission, lists the proxy's
 * loaded plugin names in blue with a count, leaving out five built-in module names. Names are
 * gathered into a shared field, sent in two messages, then cleared. Any other sender gets a red
 * permission-denied message.
 */
package USB.BP.Core;

import java.util.ArrayList;
import java.util.Collection;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.Plugin;

public class BungeePlugins extends Command {

	
    /**
     * Shared by every call and emptied at the end of each, which is why execute is synchronized.
     */
    private ArrayList<String> list = new ArrayList<>();
    
    public BungeePlugins(String name) {
        // The name argument is ignored; the command label is always bungeeplugins.
        super("bungeeplugins");
    }
    
    @Override
    public synchronized void execute(CommandSender sender, String[] args) {

        if (sender.hasPermission("bungeecord.plugins")) {

            Collection<Plugin> plugins = BungeeCord.getInstance().getPluginManager().getPlugins();

            for (Plugin pl : plugins) {

                list.add("§9" + pl.getDescription().getName());
                
                /**
                 * Loop through the plugin list array
                 * Compare the list name with the list array and remove them
                 */
                if (list.contains("§9reconnect_yaml")) {
                    list.remove("§9reconnect_yaml");
                } else if (list.contains("§9cmd_find")) {
                    list.remove("§9cmd_find");
                } else if (list.contains("§9cmd_send")) {
                    list.remove("§9cmd_send");
                } else if (list.contains("§9cmd_alert")) {
                    list.remove("§9cmd_alert");
                } else if (list.contains("§9cmd_list")) {
                    list.remove("§9cmd_list");
                } 

            }

            sender.sendMessage(new ComponentBuilder("§9Plugins:").create());
            // The list prints in bracket form, so three plugins A, B and C give (3)[§9A, §9B,
            // §9C].
            sender.sendMessage(new ComponentBuilder("§6(§f§o" + list.size() + "§6)§9" + list + ".").create());

            list.clear();


        } else {

            sender.sendMessage(new ComponentBuilder("§cYou do not have permission to execute this command!").create());

        }

    }
    
}
