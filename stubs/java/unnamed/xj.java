// Stand-in for Compose's ComposeUiNode.Companion under ConnectionScreenContent's obfuscated names: the very objects of NodeSetters.
package unnamed;

public final class xj {
    public static final NodeFactory b = NodeSetters.CONSTRUCTOR;
    public static final NodeSetter c = NodeSetters.SET_MODIFIER;
    public static final NodeSetter d = NodeSetters.SET_LOCALS;
    public static final NodeSetter e = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter f = NodeSetters.SET_KEY_HASH;
    public static final KeyHashApplier g = NodeSetters.APPLY_KEY_HASH;

    private xj() {}
}
