/*
 * ExCmd whose message names the missing permission, after a color code.
 */
package __google_.core.cmd;

public class ExPerms extends ExCmd {
    public ExPerms(String perm) {
        super("Need permission \u00a7e" + perm);
    }
}
