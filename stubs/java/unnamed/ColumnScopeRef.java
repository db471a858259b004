// Stand-in for Compose's ColumnScopeInstance: the receiver of column content.
package unnamed;

public final class ColumnScopeRef {
    public static final ColumnScopeRef INSTANCE = new ColumnScopeRef();

    private ColumnScopeRef() {}
}
