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
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final Composer composer;

    ScreenHost(ComposableContent content) {
        composer = ComposeHost.setContent(activity, content);
        idle();
    }

    static void idle() {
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

    TextView text(String wanted) {
        TextView view = collect(root(), new ArrayList<>(), wanted);
        assertNotNull("no text " + wanted + " in " + texts(), view);
        return view;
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
