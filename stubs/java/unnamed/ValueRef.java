// Stand-in for kotlin.jvm.internal.Ref.ObjectRef: a variable a lambda can set.
package unnamed;

public final class ValueRef {
    public Object value;
}
