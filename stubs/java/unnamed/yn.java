// Stand-in for Bouncy Castle's DataLengthException: input of an impossible length.
package unnamed;

public class yn extends RuntimeException {
    public yn(String message) {
        super(message);
    }
}
