// Stand-in for Bouncy Castle's CryptoServicePurpose: what a cipher is set up for.
package unnamed;

public enum CryptoServicePurpose {
    ENCRYPTION
}
