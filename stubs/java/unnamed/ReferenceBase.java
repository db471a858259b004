// Stand-in for kotlin.jvm.internal.FunctionReference: a callable reference bound to a receiver.
package unnamed;

public abstract class ReferenceBase {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public ReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        ReferenceBase reference = (ReferenceBase) other;
        // Compares only name, signature and receiver, and needs the exact same class; Kotlin's
        // FunctionReference also requires equal owner, flags and arity.
        return name.equals(reference.name) && signature.equals(reference.signature)
                && Intrinsics.areEqual(receiver, reference.receiver);
    }

    @Override
    public int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
