/*
 * Handles the data command. "read <key>" lists every entry of the stored map, and "write <field>
 * <value> <key>" updates one field of an existing map and saves it back through Core's IO.
 */
package __google_.core.cmd;

import __google_.core.Core;
import __google_.core.IO;

import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CmdData extends Cmd {
    public void exec(CommandSender sender, String[] args) throws ExCmd {
        // The console and other non-player senders skip the permission check.
        if (sender instanceof Player && !sender.hasPermission("data")) throw new ExPerms("data");
        if (args.length <= 0) throw new ExCmd("?..");
        IO io = Core.IO();
        if (args[0].equals("read")) {
            if (args.length < 2) throw new ExCmd("?..");
            Map<String, String> map = io.read(args[1]);
            if (map == null) throw new ExCmd("Value by key not found");
            sender.sendMessage(Core.prefix + "Write objects");
            for (Map.Entry<String, String> e : map.entrySet())
                sender.sendMessage(Core.prefix + e.getKey() + " | " + e.getValue());
            return;
        }
        // Unknown subcommands and writes with fewer than four arguments return silently.
        if (args.length < 4 || !args[0].equals("write")) return;
        // Writes only modify existing keys; for example, "write name Bob users/1" sets name=Bob in
        // Core/users/1.txt only if that file already exists.
        Map<String, String> map = io.read(args[3]);
        if (map == null) throw new ExCmd("Value by key not found");
        map.put(args[1], args[2]);
        io.write(args[3], map);
        sender.sendMessage(Core.prefix + args[1] + " set value " + args[2]);
    }
}
