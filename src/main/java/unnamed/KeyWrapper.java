/*
 * Wrapper whose equality and hash follow its kk key: wrappers with equal keys are equal, and the
 * hash is the key's hash times 31.
 */
package unnamed;

public final class KeyWrapper implements nk {
    public final kk key;

    public KeyWrapper(kk key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyWrapper) {
            kk otherKey = ((KeyWrapper) other).key;
            return this.key.equals(otherKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode() * 31;
    }
}
