// Stand-in for Compose's Composer: runs composable functions as written over a tree of groups, slots and nodes shown as Android views.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class Composer {
    /** The composer whose composition is running on this thread; state reads are recorded on it. */
    static Composer active;

    public long compoundKeyHash;
    public boolean inserting;
    /** Colour of text and icons that name none (Material's LocalContentColor); 0 is the view default. */
    long contentColor;
    /** rememberSaveable values by position, and what the previous instance of the activity saved. */
    final HashMap<String, Object> saveable = new HashMap<>();
    Bundle restored;
    /** The back action of the last enabled BackHandler, or null. */
    Action backAction;
    final Context context;
    final UiNode rootNode;
    final Group root = new Group(0, null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<RestartScope> scopes = new ArrayList<>();
    final HashSet<RestartScope> invalid = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled;
    private final ComposeContext locals = ComposeContext.EMPTY;

    static final class Group {
        final int key;
        Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        UiNode node;
        boolean isNode;
        RestartScope scope;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }

        int depth() {
            int depth = 0;
            for (Group group = parent; group != null; group = group.parent) {
                depth++;
            }
            return depth;
        }

        boolean attached(Group root) {
            Group group = this;
            while (group.parent != null) {
                if (!group.parent.children.contains(group)) {
                    return false;
                }
                group = group.parent;
            }
            return group == root;
        }
    }

    static final class Frame {
        final Group group;
        int child;
        int slot;
        final boolean inserting;
        boolean skipped;

        Frame(Group group, boolean inserting, int child) {
            this.group = group;
            this.inserting = inserting;
            this.child = child;
        }
    }

    public Composer(Context context, UiNode rootNode) {
        this.context = context;
        this.rootNode = rootNode;
        root.node = rootNode;
        root.isNode = true;
    }

    // ---- groups

    private Group start(int key, boolean node) {
        Frame frame = frames.get(frames.size() - 1);
        ArrayList<Group> children = frame.group.children;
        Group group = null;
        boolean created = false;
        if (frame.child < children.size()) {
            Group existing = children.get(frame.child);
            if (existing.key == key && existing.isNode == node) {
                group = existing;
            } else {
                children.remove(frame.child);
            }
        }
        if (group == null) {
            group = new Group(key, frame.group);
            group.isNode = node;
            children.add(frame.child, group);
            created = true;
        }
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        frames.add(new Frame(group, frame.inserting || created, 0));
        inserting = frame.inserting || created;
        return group;
    }

    private void endGroup() {
        Frame frame = frames.remove(frames.size() - 1);
        Group group = frame.group;
        if (!frame.skipped) {
            while (group.children.size() > frame.child) {
                group.children.remove(group.children.size() - 1);
            }
            while (group.slots.size() > frame.slot) {
                group.slots.remove(group.slots.size() - 1);
            }
        }
        compoundKeyHash = Long.rotateRight(compoundKeyHash ^ group.key, 3);
        Frame parent = frames.get(frames.size() - 1);
        parent.child++;
        inserting = parent.inserting;
    }

    public void startReplaceGroup(int key) {
        start(key, false);
    }

    public void end(boolean node) {
        endGroup();
    }

    public void startRestartGroup(int key) {
        Group group = start(key, false);
        if (group.scope == null) {
            group.scope = new RestartScope(this, group);
        }
        scopes.add(group.scope);
    }

    public RestartScope endRestartGroup() {
        RestartScope scope = scopes.remove(scopes.size() - 1);
        scope.invalid = false;
        invalid.remove(scope);
        endGroup();
        return scope;
    }

    /** True when the body must run: forced, a parameter changed, new, or its scope was invalidated. */
    public boolean shouldExecute(int force, boolean changed) {
        if (changed || force != 0 || inserting) {
            return true;
        }
        return !scopes.isEmpty() && scopes.get(scopes.size() - 1).invalid;
    }

    public void skipToGroupEnd() {
        Frame frame = frames.get(frames.size() - 1);
        frame.skipped = true;
        frame.child = frame.group.children.size();
        frame.slot = frame.group.slots.size();
    }

    // ---- slots

    public Object rememberedValue() {
        Frame frame = frames.get(frames.size() - 1);
        Object value = frame.slot < frame.group.slots.size() ? frame.group.slots.get(frame.slot) : CompositionSlots.EMPTY;
        frame.slot++;
        return value;
    }

    public void updateRememberedValue(Object value) {
        Frame frame = frames.get(frames.size() - 1);
        int index = frame.slot - 1;
        if (index < frame.group.slots.size()) {
            frame.group.slots.set(index, value);
        } else {
            frame.group.slots.add(value);
        }
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == CompositionSlots.EMPTY || !Intrinsics.areEqual(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    // ---- nodes

    public void startReusableNode() {
        start(125, true);
    }

    public void createNode(NodeFactory factory) {
        Frame frame = frames.get(frames.size() - 1);
        frame.group.node = factory.create(context);
    }

    public void useNode() {
    }

    Group currentGroup() {
        return frames.get(frames.size() - 1).group;
    }

    /** A key for the current slot made of the group keys and indexes from the root: the same in a new instance of the activity. */
    String positionKey() {
        Frame frame = frames.get(frames.size() - 1);
        StringBuilder key = new StringBuilder().append(frame.slot);
        for (Group group = frame.group; group.parent != null; group = group.parent) {
            key.append('/').append(group.key).append(':').append(group.parent.children.indexOf(group));
        }
        return key.toString();
    }

    /** The rememberSaveable values still in the composition, for the activity's saved state. */
    Bundle saveables() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : saveable.entrySet()) {
            Object value = entry.getValue() instanceof StateHolder ? ((StateHolder) entry.getValue()).getValue() : entry.getValue();
            if (value instanceof Serializable) {
                bundle.putSerializable(entry.getKey(), (Serializable) value);
            }
        }
        return bundle;
    }

    /** Runs the enabled BackHandler's action; false when none is enabled (the host then goes back itself). */
    public boolean onBackPressed() {
        if (backAction == null) {
            return false;
        }
        backAction.invoke();
        return true;
    }

    UiNode currentNode() {
        return frames.get(frames.size() - 1).group.node;
    }

    /** Emits one childless node made by factory with the given policy and modifier. */
    UiNode leaf(NodeFactory factory, Object policy, UiModifier modifier) {
        startReusableNode();
        if (inserting) {
            createNode(factory);
        }
        UiNode node = currentNode();
        node.setPolicy(policy);
        node.setModifier(modifier);
        end(true);
        return node;
    }

    public ComposeContext currentLocals() {
        return locals;
    }

    // ---- B-side members (effects)

    /** Drops the slots of the current group so they are built again. */
    public void reset(Object first, Object second) {
        Frame frame = frames.get(frames.size() - 1);
        frame.group.slots.clear();
        frame.slot = 0;
    }

    public Object effectContext() {
        return locals;
    }

    // ---- recomposition

    RestartScope currentScope() {
        return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
    }

    /** First composition of content at the root, inside a restart group of its own. */
    public void compose(ComposableContent content) {
        Composer previous = active;
        active = this;
        try {
            frames.clear();
            frames.add(new Frame(root, true, 0));
            inserting = true;
            new RootContent(content).invoke(this, 0);
        } finally {
            frames.clear();
            active = previous;
        }
        applyViews();
    }

    /** The restart group around the hosted content; its restarter is itself. */
    static final class RootContent implements ComposableContent {
        final ComposableContent content;

        RootContent(ComposableContent content) {
            this.content = content;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            composer.startRestartGroup(1);
            content.invoke(composer, changed);
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = this;
            }
            return Unit.INSTANCE;
        }
    }

    /** Leaves the composition: every group goes, so effects stop and collectors let go. */
    void dispose() {
        root.children.clear();
        invalid.clear();
    }

    /**
     * True once the composition has left: its activity is destroyed, or its application is no
     * longer the process's (the Robolectric host starts a new application for each test and
     * leaves the old activities as they were).
     */
    boolean ended() {
        if (root.children.isEmpty() || context instanceof Activity && ((Activity) context).isDestroyed()) {
            return true;
        }
        try {
            Object current = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return current != null && current != context.getApplicationContext();
        } catch (ReflectiveOperationException unknown) {
            return false;
        }
    }

    void invalidate(RestartScope scope) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> invalidate(scope));
            return;
        }
        if (ended()) {
            return;
        }
        scope.invalid = true;
        invalid.add(scope);
        if (!scheduled) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    /** Runs again every invalid scope, outermost first, then brings the views in line. */
    public void recompose() {
        scheduled = false;
        Composer previous = active;
        active = this;
        try {
            while (!invalid.isEmpty()) {
                RestartScope next = null;
                for (RestartScope scope : invalid) {
                    if (next == null || scope.group.depth() < next.group.depth()) {
                        next = scope;
                    }
                }
                invalid.remove(next);
                Group group = next.group;
                if (next.updateBlock == null || !group.attached(root)) {
                    continue;
                }
                Group parent = group.parent;
                frames.clear();
                Frame frame = new Frame(parent, false, parent.children.indexOf(group));
                frame.skipped = true;
                frames.add(frame);
                inserting = false;
                next.updateBlock.invoke(this, 1);
            }
        } finally {
            frames.clear();
            active = previous;
        }
        applyViews();
    }

    void applyViews() {
        sync(root);
    }

    private void sync(Group nodeGroup) {
        ArrayList<UiNode> nodes = new ArrayList<>();
        collect(nodeGroup, nodes);
        nodeGroup.node.setChildren(nodes);
    }

    private void collect(Group group, ArrayList<UiNode> nodes) {
        for (Group child : group.children) {
            if (child.isNode && child.node != null) {
                nodes.add(child.node);
                sync(child);
            } else {
                collect(child, nodes);
            }
        }
    }
}
