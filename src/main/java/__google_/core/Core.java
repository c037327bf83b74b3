/*
 * Bukkit plugin entry point that holds shared static state: the plugin instance, a file-backed IO
 * store and a colored message prefix. On enable it stores itself, binds the "data" command to
 * CmdData, and after 50 ticks fires a PlayerJoinEvent for each online player, so join listeners
 * also run for players who were already connected. plugin() returns null until onEnable has run.
 */
package __google_.core;

import __google_.core.cmd.CmdData;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class Core extends JavaPlugin {
    private static Plugin plugin;
    private static IO io = new IO();
    /**
     * Built at class load through applyColors, so "Core &6> &a" holds section-sign color codes in
     * place of each ampersand.
     */
    public static final String prefix = applyColors("Core &6> &a");

    @Override
    public void onEnable()
    {
        plugin = this;
        // The "data" command must be declared for this plugin, or getPluginCommand gives null and
        // enabling fails.
        Bukkit.getPluginCommand("data").setExecutor(new CmdData());
        Bukkit.getScheduler().runTaskLater(this, () -> {
            for (Player player : Bukkit.getOnlinePlayers())
                Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player, ""));
        },50);
    }

    /**
     * Uses the first loaded world and throws if no world is loaded.
     */
    public static Location hub() {
        return new Location(Bukkit.getWorlds().get(0), 100, 100, 100);
    }
    public static Plugin plugin() {
        return plugin;
    }

    public static char color() {
        return (char) 167;
    }

    public static String applyColors(String s) {
        return s.replace('&', color());
    }

    /**
     * The rejection message goes to the server console, not to the sender.
     */
    public static boolean isPlayer(CommandSender s) {
        if (s instanceof Player) return true;
        System.out.println(prefix + "Only players");
        return false;
    }
    public static IO IO() {
        return io;
    }
}
