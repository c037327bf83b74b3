/*
 * Opens a TCP connection and exchanges text lines over it: send writes one line and flushes it at
 * once, and read blocks until the next line arrives.
 */
package __google_.net;

import java.io.*;
import java.net.Socket;
import java.util.Scanner;

public class Client {
    private final PrintWriter out;
    private final Scanner in;

    public Client(String host, int port) {
        try {
            Socket socket = new Socket(host, port);
            out = new PrintWriter(socket.getOutputStream(), true);
            in = new Scanner(socket.getInputStream());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void send(String message) {
        out.println(message);
    }

    public String read() {
        // Throws NoSuchElementException if the stream ends before a line.
        return in.nextLine();
    }

    public void close() {
        in.close();
    }
}
