// Stand-in for androidx.collection's throwIndexOutOfBoundsException.
package unnamed;

public final class Throwers {
    private Throwers() {}

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
