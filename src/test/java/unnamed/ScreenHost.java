/*
 * Gives tests a Robolectric activity with composed content. Texts are read by walking the view
 * tree depth first from android.R.id.content, and taps go to the nearest clickable ancestor of a
 * text or icon. The content constructor and both tap methods call idle after posting work to the
 * main looper, so later reads see the state after recomposition.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** Hosts content in a Robolectric activity through ComposeHost, reads its texts and taps it. */
final class ScreenHost {
    final Activity activity;
    /**
     * Null when the host wraps an activity that shows its own content.
     */
    final Composer composer;

    ScreenHost(ComposableContent content) {
        this(Robolectric.buildActivity(Activity.class).setup().get(), content);
    }

    /** An activity that already shows its content. */
    ScreenHost(Activity activity) {
        this.activity = activity;
        composer = null;
    }

    ScreenHost(Activity activity, ComposableContent content) {
        this.activity = activity;
        // Sets the composed content, then drains the looper so the first composition is on screen
        // before any read.
        composer = ComposeHost.setContent(activity, content);
        idle();
    }

    static void idle() {
        // Runs everything queued on the main looper, including work posted by clicks and
        // composition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    View root() {
        return activity.findViewById(android.R.id.content);
    }

    List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(root(), texts, null);
        return texts;
    }

    /**
     * Pre-order walk that records each TextView text it visits and stops at the first one whose
     * text equals wanted. A null wanted matches nothing, so texts() gets the whole tree; when a
     * match is found, the list holds only the texts up to it.
     */
    private static TextView collect(View view, List<String> texts, String wanted) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
            if (((TextView) view).getText().toString().equals(wanted)) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = collect(((ViewGroup) view).getChildAt(i), texts, wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Content descriptions of the views, which name the icons shown. */
    List<String> icons() {
        List<String> names = new ArrayList<>();
        icons(root(), names);
        return names;
    }

    private static void icons(View view, List<String> names) {
        // Views without a content description are skipped, but their children are still visited.
        if (view.getContentDescription() != null) {
            names.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                icons(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }

    TextView text(String wanted) {
        TextView view = collect(root(), new ArrayList<>(), wanted);
        // On failure, the message lists every text on screen.
        assertNotNull("no text " + wanted + " in " + texts(), view);
        return view;
    }

    /** Taps the clickable view around the icon with this description. */
    void tapIcon(String description) {
        ArrayList<View> views = new ArrayList<>();
        // Searches by content description; the first match is used, and an empty result throws
        // IndexOutOfBoundsException.
        root().findViewsWithText(views, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View view = views.get(0);
        // Climbs parents until a view with a click listener is found, so a tap on an icon reaches
        // its enclosing button.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Taps the clickable view holding the text, then lets the recomposition run. */
    void tap(String label) {
        View view = text(label);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }
}
