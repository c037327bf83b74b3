// Stand-in for Bukkit's API.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final Map<Long, List<Runnable>> tasks = new HashMap<>();
    private long tick;

    /**
     * Unlike Bukkit, this ignores the plugin and returns no task.
     */
    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        tasks.computeIfAbsent(tick + delay, due -> new ArrayList<>()).add(task);
    }

    public void tick() {
        tasks.getOrDefault(++tick, List.of()).forEach(Runnable::run);
    }
}
