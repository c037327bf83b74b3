// Stand-in for Bukkit's API.
package org.bukkit.command;

public abstract class Command {}
