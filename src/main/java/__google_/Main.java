/*
 * Prints two raised to the 448th power, computed as a double.
 */
package __google_;

public class Main {
    public static void main(String[] args) {
        System.out.println(Math.pow(2, 448));
    }
}
