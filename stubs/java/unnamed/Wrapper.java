// Stand-in for the value ResultDispatcher kind 16 builds from the locals: context, settings and colour information.
package unnamed;

import android.content.Context;

public final class Wrapper {
    public final Context context;
    public final Settings settings;
    public final Object first;
    public final Object second;

    public Wrapper(Context context, Settings settings, Object first, Object second) {
        this.context = context;
        this.settings = settings;
        this.first = first;
        this.second = second;
    }
}
