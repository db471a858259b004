// Stand-in for Bouncy Castle's InvalidCipherTextException: a ciphertext refused (short or forged).
package unnamed;

public class InvalidCipherTextException extends Exception {
    public InvalidCipherTextException(String message) {
        super(message);
    }
}
