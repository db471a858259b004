// Stand-in for Bouncy Castle's OutputLengthException: an output buffer too short for the result.
package unnamed;

public class OutputLengthException extends DataLengthException {
    public OutputLengthException(String message) {
        super(message);
    }
}
