// Stand-in for Bouncy Castle's DataLengthException: input of an impossible length.
package unnamed;

public class DataLengthException extends RuntimeException {
    public DataLengthException(String message) {
        super(message);
    }
}
