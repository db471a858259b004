// Stand-in for Bouncy Castle's cipher parameters object handed to the constraints check; m is the shared default.
package unnamed;

public class sg0 {
    public static final sg0 m = new sg0();
}
