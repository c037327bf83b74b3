/*
 * Checked exception whose message is shown to the command sender.
 */
package __google_.core.cmd;

public class ExCmd extends Exception {
    private final String s;
    public ExCmd(String s) {
        this.s = s;
    }

    public String getMessage() {
        return s;
    }
}
