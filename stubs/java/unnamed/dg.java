// Stand-in for Compose's clickable node as its focus callback uses it: key presses in progress (H), the interaction source (v, the interactions it emitted; null when none), the pointer press (J).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class dg {
    public final dh0 H = new dh0();
    public List<Object> v = new ArrayList<>();
    public zq0 J;
    public boolean focused;

    /** Focus gained. */
    public void x0() {
        focused = true;
    }

    /** The coroutine scope the node launches its emissions in: the node itself. */
    public Object f0() {
        return this;
    }
}
