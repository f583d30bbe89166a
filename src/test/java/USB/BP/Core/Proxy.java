// Plays the proxy: Proxy <plugins folder> [console] [permission ...]
package USB.BP.Core;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;
import java.util.logging.Logger;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;
import org.mockito.Mockito;

public class Proxy {

    public static void main(String[] args) {
        // RETURNS_MOCKS makes every unstubbed call, such as getConsole, answer with a further mock
        // instead of null.
        BungeeCord proxy = Mockito.mock(BungeeCord.class, Mockito.RETURNS_MOCKS);
        Mockito.when(proxy.getLogger()).thenReturn(Logger.getLogger("Proxy"));
        // A real manager bound to the mock; the stub below lets plugins reach it through the
        // proxy.
        PluginManager manager = new PluginManager(proxy);
        Mockito.when(proxy.getPluginManager()).thenReturn(manager);
        // Set before plugins are detected, so their calls to ProxyServer.getInstance see this
        // mock.
        ProxyServer.setInstance(proxy);
        manager.detectPlugins(new File(args[0]));
        manager.loadPlugins();
        manager.enablePlugins();

        // A player or the console, holding the permissions named, types each line.
        CommandSender sender = Arrays.asList(args).contains("console") ? proxy.getConsole() : Mockito.mock(ProxiedPlayer.class);
        // Only arguments after the folder grant a permission: with "plugins console x.use", x.use
        // at index 2 passes, "console" at index 1 passes too, and "plugins" at index 0 fails.
        Mockito.when(sender.hasPermission(Mockito.anyString())).thenAnswer(call -> Arrays.asList(args).indexOf(call.getArgument(0)) > 0);
        // Component messages print as legacy text; other sendMessage overloads stay unstubbed.
        Mockito.doAnswer(call -> {
            System.out.println(BaseComponent.toLegacyText((BaseComponent[]) call.getRawArguments()[0]));
            return null;
        }).when(sender).sendMessage(Mockito.any(BaseComponent[].class));
        Scanner in = new Scanner(System.in);
        // Reads until standard input ends, dispatching each line as one command.
        while (in.hasNextLine()) {
            manager.dispatchCommand(sender, in.nextLine());
        }
    }
}
