// Stand-in for the predicate of Kotlin's mapNotNull/filterNotNull: true for a null element.
package unnamed;

public final class Tag implements ValueCallback {
    public Tag(byte kind) {
    }

    @Override
    public Object invoke(Object element) {
        return element == null;
    }
}
