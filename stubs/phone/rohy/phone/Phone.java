// Stand-in for the phone's screen and finger: reads the texts an activity shows and taps a label, as the phone runner and the tests do.
package rohy.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public final class Phone {
    private Phone() {}

    /** Runs what is due on the main thread (recompositions, posted status changes). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown texts, one a line, in screen order; a tappable one in brackets. */
    public static String screen(Activity activity) {
        StringBuilder text = new StringBuilder();
        for (TextView view : texts(activity)) {
            String line = view.getText().toString().replace('\n', ' ');
            text.append(clickable(view) != null ? "[" + line + "]" : line).append('\n');
        }
        return text.toString();
    }

    /**
     * Taps the text equal to label (case aside), or else the first containing it; "label #2" taps
     * the second such text. Returns false when there is none to tap.
     */
    public static boolean tap(Activity activity, String label) {
        int wanted = 1;
        int mark = label.lastIndexOf(" #");
        if (mark > 0 && label.substring(mark + 2).matches("[0-9]+")) {
            wanted = Integer.parseInt(label.substring(mark + 2));
            label = label.substring(0, mark);
        }
        View target = find(activity, label.trim(), wanted, true);
        if (target == null) {
            target = find(activity, label.trim(), wanted, false);
        }
        if (target == null) {
            return false;
        }
        target.performClick();
        idle();
        return true;
    }

    private static View find(Activity activity, String label, int wanted, boolean exact) {
        int seen = 0;
        for (TextView view : texts(activity)) {
            String text = view.getText().toString();
            boolean match = exact ? text.equalsIgnoreCase(label) : text.toLowerCase().contains(label.toLowerCase());
            View button = clickable(view);
            if (match && button != null && ++seen == wanted) {
                return button;
            }
        }
        return null;
    }

    private static View clickable(View view) {
        for (Object at = view; at instanceof View; at = ((View) at).getParent()) {
            if (((View) at).isClickable() && ((View) at).isEnabled()) {
                return (View) at;
            }
        }
        return null;
    }

    private static List<TextView> texts(Activity activity) {
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
