// Stand-in for Compose's LayoutNode: one node of the composition, shown as an Android view set by its policy and modifier.
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Compose's LayoutNode, which measures, places and draws itself, this node only sets up an
 * Android view (TextView, LinearLayout, FrameLayout or a ScrollView around one) and leaves
 * measuring and layout to Android.
 */
public final class UiNode {
    public static final Object COMPANION = new Object();

    final Context context;
    View view;
    View outer;
    Object policy;
    int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    float weight;

    UiNode(Context context) {
        this.context = context;
    }

    /** A node already holding its view, such as the host's root. */
    UiNode(Context context, View view) {
        this.context = context;
        this.view = view;
        this.outer = view;
    }

    int px(float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    static int argb(long color) {
        return (int) (color >>> 32);
    }

    void setPolicy(Object policy) {
        this.policy = policy;
        View wanted = view;
        if (policy instanceof Texts.TextPolicy) {
            if (!(view instanceof TextView)) {
                wanted = new TextView(context);
            }
        } else if (policy instanceof IconViews.IconPolicy) {
            if (view == null || view instanceof ViewGroup || view instanceof TextView) {
                wanted = new View(context);
            }
        } else if (policy instanceof RowLayoutPolicy || policy instanceof ColumnLayoutPolicy || policy instanceof Buttons.ButtonPolicy) {
            if (!(view instanceof LinearLayout)) {
                wanted = new LinearLayout(context);
            }
        } else if (!(view instanceof FrameLayout) || view instanceof ScrollView) {
            wanted = new FrameLayout(context);
        }
        if (wanted != view) {
            replaceView(wanted);
        }
        if (policy instanceof RowLayoutPolicy) {
            RowLayoutPolicy row = (RowLayoutPolicy) policy;
            arrange((LinearLayout) view, LinearLayout.HORIZONTAL, row.arrangement, row.alignment.gravity);
        } else if (policy instanceof ColumnLayoutPolicy) {
            ColumnLayoutPolicy column = (ColumnLayoutPolicy) policy;
            arrange((LinearLayout) view, LinearLayout.VERTICAL, column.arrangement, column.alignment.gravity);
        } else if (policy instanceof Buttons.ButtonPolicy) {
            arrange((LinearLayout) view, LinearLayout.HORIZONTAL, ((Buttons.ButtonPolicy) policy).arrangement, Gravity.CENTER);
        } else if (policy instanceof Texts.TextPolicy) {
            ((Texts.TextPolicy) policy).apply((TextView) view, this);
        } else if (policy instanceof IconViews.IconPolicy) {
            IconViews.IconPolicy icon = (IconViews.IconPolicy) policy;
            view.setContentDescription(icon.description != null ? icon.description : icon.icon.name);
            // The icon shows as a plain block of its tint colour, with its description as content
            // description; Compose's Icon draws the vector tinted.
            view.setBackgroundColor(argb(icon.tint));
        }
    }

    private void arrange(LinearLayout layout, int orientation, Object arrangement, int gravity) {
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
        if (arrangement instanceof SpacedArrangement) {
            GradientDrawable gap = new GradientDrawable();
            int size = px(((SpacedArrangement) arrangement).space);
            gap.setSize(size, size);
            gap.setColor(0);
            layout.setDividerDrawable(gap);
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        } else {
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
    }

    private void replaceView(View wanted) {
        View old = view;
        if (old instanceof ViewGroup && wanted instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) old).getChildCount(); i++) {
                children.add(((ViewGroup) old).getChildAt(i));
            }
            ((ViewGroup) old).removeAllViews();
            for (View child : children) {
                ((ViewGroup) wanted).addView(child);
            }
        }
        view = wanted;
        if (outer instanceof ScrollView) {
            ((ScrollView) outer).removeAllViews();
            ((ScrollView) outer).addView(wanted);
        } else {
            ViewGroup parent = outer != null ? (ViewGroup) outer.getParent() : null;
            if (parent != null) {
                int index = parent.indexOfChild(outer);
                parent.removeViewAt(index);
                parent.addView(wanted, index, outer.getLayoutParams());
            }
            outer = wanted;
        }
    }

    void setModifier(Object modifierArg) {
        List<UiModifier> elements = new ArrayList<>();
        if (modifierArg != null) {
            ((UiModifier) modifierArg).collect(elements);
        }
        int left = 0, top = 0, right = 0, bottom = 0;
        int w = ViewGroup.LayoutParams.WRAP_CONTENT, h = ViewGroup.LayoutParams.WRAP_CONTENT, minH = 0, minW = 0;
        float weightValue = 0f;
        Long background = null;
        Shape shape = null;
        BorderElement border = null;
        View.OnClickListener click = null;
        boolean heading = false, scroll = false;
        for (UiModifier element : elements) {
            // Paddings add up and the background always fills the whole view, whatever their order
            // in the chain; in Compose, a padding placed before background shrinks it.
            if (element instanceof PaddingElement) {
                PaddingElement padding = (PaddingElement) element;
                left += px(padding.start);
                top += px(padding.top);
                right += px(padding.end);
                bottom += px(padding.bottom);
            } else if (element instanceof SizeModifier) {
                SizeModifier size = (SizeModifier) element;
                if (size.fillWidth) {
                    w = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (size.fillHeight) {
                    h = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                // A later size element overrides an earlier one here; in Compose the outer,
                // earlier size constrains the inner one.
                if (!Float.isNaN(size.width)) {
                    w = px(size.width);
                }
                if (!Float.isNaN(size.height)) {
                    h = px(size.height);
                }
                if (!Float.isNaN(size.minWidth) && !Float.isInfinite(size.minWidth)) {
                    minW = px(size.minWidth);
                }
                if (!Float.isNaN(size.minHeight) && !Float.isInfinite(size.minHeight)) {
                    minH = px(size.minHeight);
                }
            } else if (element instanceof WeightElement) {
                weightValue = ((WeightElement) element).weight;
            } else if (element instanceof Clips.ClipElement) {
                shape = ((Clips.ClipElement) element).shape;
            } else if (element instanceof Backgrounds.BackgroundElement) {
                background = ((Backgrounds.BackgroundElement) element).color;
            } else if (element instanceof BorderElement) {
                border = (BorderElement) element;
            } else if (element instanceof ClickableSpec) {
                Action onClick = ((ClickableSpec) element).onClick;
                click = v -> onClick.invoke();
            } else if (element instanceof SemanticsModifiers.SemanticsElement) {
                SemanticsModifiers.SemanticsElement semantics = (SemanticsModifiers.SemanticsElement) element;
                SemanticsModifiers.SemanticsConfig config = new SemanticsModifiers.SemanticsConfig();
                semantics.block.invoke(config);
                heading |= config.heading;
            } else if (element instanceof Scrolling.ScrollElement) {
                scroll = true;
            }
        }
        if (scroll && !(outer instanceof ScrollView)) {
            ViewGroup parent = outer != null ? (ViewGroup) outer.getParent() : null;
            int index = parent != null ? parent.indexOfChild(outer) : -1;
            if (parent != null) {
                parent.removeViewAt(index);
            }
            ScrollView scrollView = new ScrollView(context);
            scrollView.addView(view);
            if (parent != null) {
                parent.addView(scrollView, index);
            }
            outer = scrollView;
        }
        view.setPadding(left, top, right, bottom);
        view.setMinimumHeight(minH);
        view.setMinimumWidth(minW);
        width = w;
        height = h;
        weight = weightValue;
        if (background != null || border != null) {
            GradientDrawable drawable = new GradientDrawable();
            // The clip shape only rounds this background; unlike Compose's clip, the view's
            // content and children are not clipped.
            if (shape instanceof RoundedShape) {
                RoundedShape rounded = (RoundedShape) shape;
                if (rounded.circle) {
                    drawable.setShape(GradientDrawable.OVAL);
                } else {
                    drawable.setCornerRadius(px(rounded.radius));
                }
            }
            drawable.setColor(background != null ? argb(background) : 0);
            if (border != null) {
                drawable.setStroke(Math.max(1, px(border.width)), argb(border.brush.color));
            }
            view.setBackground(drawable);
        } else if (!(policy instanceof IconViews.IconPolicy)) {
            view.setBackground(null);
        }
        if (click != null) {
            view.setOnClickListener(click);
        } else if (!(policy instanceof Buttons.ButtonPolicy)) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        view.setAccessibilityHeading(heading);
        // Ends cut lines with an ellipsis whenever maxLines is set, whatever overflow Text got;
        // Compose's default overflow clips.
        if (view instanceof TextView && policy instanceof Texts.TextPolicy) {
            ((TextView) view).setEllipsize(((Texts.TextPolicy) policy).maxLines > 0 ? TextUtils.TruncateAt.END : null);
        }
    }

    ViewGroup.LayoutParams paramsFor(View parent) {
        if (parent instanceof LinearLayout) {
            boolean horizontal = ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL;
            if (weight > 0) {
                return new LinearLayout.LayoutParams(horizontal ? 0 : width, horizontal ? height : 0, weight);
            }
            return new LinearLayout.LayoutParams(width, height);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        Object parentPolicy = parent.getTag();
        if (parentPolicy instanceof BoxLayoutPolicy) {
            params.gravity = ((BoxLayoutPolicy) parentPolicy).alignment.gravity;
        }
        return params;
    }

    /** Makes the view's children the outer views of nodes, in order. */
    void setChildren(List<UiNode> nodes) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        group.setTag(policy);
        boolean same = group.getChildCount() == nodes.size();
        for (int i = 0; same && i < nodes.size(); i++) {
            same = group.getChildAt(i) == nodes.get(i).outer;
        }
        if (!same) {
            group.removeAllViews();
            for (UiNode node : nodes) {
                if (node.outer.getParent() != null) {
                    ((ViewGroup) node.outer.getParent()).removeView(node.outer);
                }
                group.addView(node.outer);
            }
        }
        for (UiNode node : nodes) {
            node.outer.setLayoutParams(node.paramsFor(group));
        }
    }

    /**
     * Any specified unit, em included, is read as sp here; Compose scales em by the font size.
     */
    static float sp(long packed) {
        return (packed & 0xff00000000L) == 0 ? 14f : UnitValues.getValue(packed);
    }

    static void textSize(TextView text, float size) {
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
