// Stand-in for Bouncy Castle's DefaultServiceProperties: which algorithm is used, with what, for what.
package unnamed;

public class x7 {
    public final String algorithm;
    public final Object parameters;
    public final kn purpose;

    public x7(String algorithm, Object parameters, kn purpose) {
        this.algorithm = algorithm;
        this.parameters = parameters;
        this.purpose = purpose;
    }
}
