// Stand-in for the library interface that KeyPairHolder implements.
package unnamed;

public interface Pairing {
}
