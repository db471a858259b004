// Stand-in for Compose's MutableLongState (mutableLongStateOf): a long in record g whose readers recompose when it changes.
package unnamed;

import java.util.LinkedHashSet;

public final class xn0 {
    public final f41 g;
    final LinkedHashSet<RestartScope> readers = new LinkedHashSet<>();

    public xn0(long value) {
        g = new f41(value);
    }

    public long getLongValue() {
        return ((f41) c41.s(g, this)).c;
    }

    public void setLongValue(long value) {
        if (g.c != value) {
            g.c = value;
            StateHolder.notifyReaders(readers);
        }
    }
}
