// Stand-in for kotlinx.atomicfu's Unsafe access: raw field offsets and volatile reads through sun.misc.Unsafe.
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class UnsafeAccess {
    public static final UnsafeAccess INSTANCE = new UnsafeAccess();

    private final Unsafe unsafe;

    private UnsafeAccess() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public long objectFieldOffset(Field field) {
        return unsafe.objectFieldOffset(field);
    }

    public int getIntVolatile(Object object, long offset) {
        return unsafe.getIntVolatile(object, offset);
    }
}
