// Stand-in for the library item that KeyPairHolder holds two of (and ValueDecoder decodes lists of).
package unnamed;

public interface Item {
}
