// Stand-in for Bouncy Castle's DefaultServiceProperties: which algorithm is used, with what, for what.
package unnamed;

public class DefaultServiceProperties {
    public final String algorithm;
    public final Object parameters;
    public final CryptoServicePurpose purpose;

    public DefaultServiceProperties(String algorithm, Object parameters, CryptoServicePurpose purpose) {
        this.algorithm = algorithm;
        this.parameters = parameters;
        this.purpose = purpose;
    }
}
