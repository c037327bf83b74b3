package __google_;

public class Main {
    public static void main(String[] args) {
        int a = 2;
        // 2^448 is exact as a double, since powers of two stay exact up to 2^1023.
        int b = 224*2;
        System.out.println(Math.pow(a,b));
    }
}
