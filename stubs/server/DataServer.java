// Stand-in for the data server of ServerIO: keeps the maps in memory.
package server;

import java.net.*;
import java.util.*;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DataServer {
    public static ServerSocket start(int port, String pass) throws Exception {
        ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Cipher cipher = Cipher.getInstance("Blowfish");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(pass.getBytes("UTF-8"), "Blowfish"));
        Map<String, String> maps = new HashMap<>();
        new Thread(() -> {
            while (true) {
                try (Socket socket = server.accept()) {
                    byte[] line = Base64.getDecoder().decode(new Scanner(socket.getInputStream()).nextLine());
                    String[] message = new String(cipher.doFinal(line), "UTF-8").split("\n", 2), words = message[0].split(" ", 2);
                    switch (words[0]) {
                        case "read" -> socket.getOutputStream().write((maps.getOrDefault(words[1], "null") + "\n").getBytes());
                        case "write" -> maps.put(words[1], message[1]);
                        case "remove" -> maps.remove(words[1]);
                    }
                } catch (Exception e) {
                    System.out.println(e);
                }
            }
        }).start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args[1]);
    }
}
