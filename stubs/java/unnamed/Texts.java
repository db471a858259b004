// Stand-in for Compose's BasicText/Text: a text node shown as a TextView with its colour, size, weight and line limit.
package unnamed;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

public final class Texts {
    private Texts() {}

    /**
     * Ignores fontSize, letterSpacing, lineHeight, overflow, softWrap and minLines, which
     * Compose's Text applies.
     */
    public static void text(String text, UiModifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer composer, int changed, int changed1, int defaults) {
        long resolved = (color >>> 32) != 0 ? color : composer.contentColor;
        composer.leaf(NodeSetters.CONSTRUCTOR, new TextPolicy(text, resolved, style, textAlign, maxLines),
                modifier != null ? modifier : EmptyModifier.INSTANCE);
    }

    static final class TextPolicy {
        final String text;
        final long color;
        final TextStyleSpec style;
        final TextAlign align;
        final int maxLines;

        TextPolicy(String text, long color, TextStyleSpec style, TextAlign align, int maxLines) {
            this.text = text;
            this.color = color;
            this.style = style;
            this.align = align;
            this.maxLines = maxLines;
        }

        void apply(TextView view, UiNode node) {
            view.setText(text);
            if ((color >>> 32) != 0) {
                view.setTextColor(UiNode.argb(color));
            }
            if (style != null && style.spanStyle != null) {
                UiNode.textSize(view, UiNode.sp(style.spanStyle.fontSize));
                TextWeight weight = style.spanStyle.fontWeight;
                // Only two weights show: 600 and up as bold, all others as normal, where Compose
                // draws each weight.
                view.setTypeface(Typeface.DEFAULT, weight != null && weight.weight >= 600 ? Typeface.BOLD : Typeface.NORMAL);
            }
            view.setGravity(align != null && align.value == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.START);
            view.setMaxLines(maxLines > 0 ? maxLines : Integer.MAX_VALUE);
        }
    }
}
