// Stand-in for Bouncy Castle's OutputLengthException: an output buffer too short for the result.
package unnamed;

public class wm0 extends yn {
    public wm0(String message) {
        super(message);
    }
}
