/*
 * Converts a string map to URL-encoded field=value pairs joined by & and back again, keeping pair
 * order in a LinkedHashMap; for example, "a+b%26c" decodes to "a b&c".
 */
package __google_.util;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.net.*;
import java.util.*;

public class Coder {
    public static String eMap(Map<String, String> map) {
        StringJoiner line = new StringJoiner("&");
        map.forEach((field, value) -> line.add(URLEncoder.encode(field, UTF_8) + "=" + URLEncoder.encode(value, UTF_8)));
        return line.toString();
    }

    public static Map<String, String> dMap(String line) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : line.split("&")) {
            // The limit of 2 keeps any later "=" inside the value; an empty line splits into one
            // empty pair, which the check skips.
            String[] fieldValue = pair.split("=", 2);
            if (!pair.isEmpty()) map.put(URLDecoder.decode(fieldValue[0], UTF_8), URLDecoder.decode(fieldValue[1], UTF_8));
        }
        return map;
    }
}
