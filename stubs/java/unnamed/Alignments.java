// Stand-in for Compose's Alignment companion constants.
package unnamed;

import android.view.Gravity;

public final class Alignments {
    /**
     * Gravity flags stand in for Compose's bias-based alignments.
     */
    public static final HorizontalAlignment START = new HorizontalAlignment(Gravity.START);
    public static final HorizontalAlignment centerHorizontalAlign = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final VerticalAlignment TOP = new VerticalAlignment(Gravity.TOP);
    public static final BoxAlignment CENTER = new BoxAlignment(Gravity.CENTER);
    public static final BoxAlignment ACTION_BOX_ALIGNMENT = new BoxAlignment(Gravity.END);
    static final BoxAlignment TOP_START = new BoxAlignment(Gravity.TOP | Gravity.START);

    private Alignments() {}
}
