// Stand-in for Bouncy Castle's InvalidCipherTextException: a ciphertext refused (short or forged).
package unnamed;

public class m70 extends Exception {
    public m70(String message) {
        super(message);
    }
}
