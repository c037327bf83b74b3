// Stand-in for Bukkit's API and the Minecraft server behind it.
package org.bukkit;

import java.util.*;
import java.util.concurrent.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final List<World> worlds = List.of(new World());
    private static final Map<String, PluginCommand> commands = new HashMap<>();
    private static List<Player> players;
    private static BukkitScheduler scheduler;

    public static PluginCommand getPluginCommand(String name) { return commands.get(name); }
    public static BukkitScheduler getScheduler() { return scheduler; }
    public static List<Player> getOnlinePlayers() { return players; }
    /**
     * Unlike Bukkit, which hands events to registered listeners, callEvent here only prints "Event
     * " and the event.
     */
    public static PluginManager getPluginManager() { return event -> System.out.println("Event " + event); }
    public static List<World> getWorlds() { return worlds; }

    public static void start(String... names) throws ReflectiveOperationException {
        players = Arrays.stream(names).map(Player::new).toList();
        scheduler = new BukkitScheduler();
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) ->
                commands.put(name, new PluginCommand(command.get("usage"))));
        ((JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance()).onEnable();
    }

    public static void run(String line) {
        String[] parts = line.split(": ", 2), words = parts[parts.length - 1].split(" ");
        try {
            CommandSender sender = parts.length == 2 ? player(parts[0]) : new CommandSender();
            if (words[0].equals("op")) player(words[1]).setOp(true);
            else commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            System.out.println(e);
        }
    }

    private static Player player(String name) {
        return players.stream().filter(player -> player.getName().equals(name)).findFirst().orElseThrow();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        start(args);
        Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(scheduler::tick, 50, 50, TimeUnit.MILLISECONDS);
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ) run(line);
        System.exit(0);
    }
}
