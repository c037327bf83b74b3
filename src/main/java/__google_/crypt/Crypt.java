/*
 * A single operation that turns a string into an encoded string.
 */
package __google_.crypt;

public interface Crypt {
    String encode(String s);
}
