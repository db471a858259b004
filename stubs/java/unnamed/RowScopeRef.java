// Stand-in for Compose's RowScopeInstance: the receiver of row content.
package unnamed;

public final class RowScopeRef {
    public static final RowScopeRef INSTANCE = new RowScopeRef();

    private RowScopeRef() {}
}
