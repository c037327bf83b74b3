/*
 * Base command executor. Subclasses implement exec, and any ExCmd it throws becomes a prefixed
 * message to the sender; other exceptions pass through.
 */
package __google_.core.cmd;

import __google_.core.Core;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public abstract class Cmd implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        try {
            exec(sender, args);
            return true;
        } catch (ExCmd ex) {
            sender.sendMessage(Core.prefix + ex.getMessage());
            // Returning false lets Bukkit show the command's usage text as well.
            return false;
        }
    }

    public abstract void exec(CommandSender sender, String[] args) throws ExCmd;
}
