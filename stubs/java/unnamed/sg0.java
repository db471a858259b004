// Stand-in for Bouncy Castle's cipher parameters object handed to the constraints check.
package unnamed;

public class sg0 {
}
