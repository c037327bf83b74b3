/*
 * IO variant whose DB operations go to a remote server. Each call opens a new Client, sends a
 * command line encoded with the crypt built from the password ("read key", "write key" plus a
 * newline and the encoded map, or "remove key"), and closes the connection. Only reads wait for a
 * reply. The inherited file methods still work on local files.
 */
package __google_.core;

import __google_.crypt.Blowfish;
import __google_.crypt.Crypt;
import __google_.net.Client;
import __google_.util.Coder;

import java.util.Map;

public class ServerIO extends IO {
    private final String host;
    private final int port;
    private final Crypt crypt;

    public ServerIO(String host, int port, String pass) {
        this.host = host;
        this.port = port;
        crypt = new Blowfish(pass);
    }

    @Override
    public boolean connectDB() {
        return true;
    }

    @Override
    public Map<String, String> readDB(String key) {
        String info = connect("read " + key, true);
        // A literal "null" reply also means the key is absent.
        return info == null || info.equals("null") ? null : Coder.dMap(info);
    }

    @Override
    public void writeDB(String key, Map<String, String> map) {
        connect("write " + key + "\n" + Coder.eMap(map), false);
    }

    @Override
    public void removeDB(String key) {
        connect("remove " + key, false);
    }

    @Override
    public String connect(String info, boolean readable) {
        String s = null;
        Client c = new Client(host, port);
        c.send(crypt.encode(info));
        // The reply is returned as it arrives, without decoding; writes and removes always return
        // null.
        if (readable) s = c.read();
        c.close();
        return s;
    }
}
