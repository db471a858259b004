// Stand-in for the Compose UI lambdas that close over a KindHolder, chosen by kind.
package unnamed;

import android.content.Context;
import android.view.View;

public final class HolderLambda implements Action {
    public final KindHolder holder;
    public final byte kind;

    public HolderLambda(KindHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 2, the only one in use: the input method manager of the holder's view.
        return ((View) holder.data).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
