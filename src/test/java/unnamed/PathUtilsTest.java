/*
 * Builds modifier-node chains by hand to check how PathUtils.createNodeCoordinator sets its new
 * coordinator's outer and cache, and feeds packed sizes to PathUtils.areCloseEnough. The node
 * helper gives a node its parent and sets its own and aggregate kinds to the same bits. The chain
 * helper then links the nodes and widens each aggregate with the kinds of every later node, so
 * node must run on each node before chain sees it.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class PathUtilsTest {
    private static <T extends ModifierNode> T node(T node, int kinds, ModifierNode parent) {
        node.kindSet = kinds;
        node.aggregateChildKindSet = kinds;
        node.parent = parent;
        return node;
    }

    /** Links the nodes as a chain and gives each the kinds of itself and the nodes after it. */
    private static ModifierNode chain(ModifierNode... nodes) {
        // Walks from the back, so a node's aggregate is already complete when it is ORed into the
        // node before it; kinds 2, 8, 8 end with aggregates 10, 8, 8. At least one node is needed,
        // since nodes[0] is read.
        for (int i = nodes.length - 1; i >= 0; i--) {
            if (i + 1 < nodes.length) {
                nodes[i].child = nodes[i + 1];
                nodes[i].aggregateChildKindSet |= nodes[i + 1].aggregateChildKindSet;
            }
        }
        return nodes[0];
    }

    @Test
    public void theNewCoordinatorHangsUnderTheFirstKind8CoordinatorFoundThroughDelegates() {
        ModifierNode outer = new ModifierNode();
        ModifierNode other = new ModifierNode();
        LayoutNode layout = new LayoutNode();
        // head (kind 2) -> delegating (kind 8) whose one kind-8 delegate delegates in turn to a
        // plain kind-8 node and to the coordinator node; a later coordinator is never reached.
        DelegatingNode inner = node(new DelegatingNode(), 8, other);
        // Only this node has outer as its parent, so finding outer in made.outer shows which node
        // the result came from.
        CoordinatorNode wanted = node(new CoordinatorNode(), 8, outer);
        inner.delegate = chain(node(new ModifierNode(), 8, other), node(new ModifierNode(), 2, other), wanted);
        DelegatingNode delegating = node(new DelegatingNode(), 8, other);
        delegating.delegate = chain(node(new ModifierNode(), 2, other), inner);
        layout.nodes.head = chain(node(new ModifierNode(), 2, other), delegating,
                node(new CoordinatorNode(), 8, other));

        NodeCoordinator made = PathUtils.createNodeCoordinator(layout, true);
        assertSame(outer, made.outer);
        // The forTail argument is passed through to the new coordinator.
        assertTrue(made.forTail);
        assertSame(layout, made.layoutNode);
        assertNotNull(made.cache);
        // Once the layout has a cache, a new coordinator shares that same instance instead of
        // making its own.
        layout.cache = new LookaheadCache();
        assertSame(layout.cache, PathUtils.createNodeCoordinator(layout, false).cache);
    }

    private static NodeCoordinator sized(float width, float height) {
        NodeCoordinator coordinator = new NodeCoordinator(null, false, null, null);
        // Width's float bits go to the high 32 bits and height's to the low ones; masking the
        // height first stops a negative int from sign-extending over the width half.
        coordinator.size = new PackedSize((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);
        return coordinator;
    }

    @Test
    public void sizesAreCloseEnoughWhenTheSummedHeightChangeStaysBelowTheWidthChange() {
        // Empty and one-element lists are expected to pass.
        assertTrue(PathUtils.areCloseEnough(new ArrayList()));
        assertTrue(PathUtils.areCloseEnough(new ArrayList(Arrays.asList(sized(1, 1)))));
        // (100, 50) to (110, 52) changes width by 10 and height by 2, so it passes; the next pair
        // changes width by 2 and height by 10, so it fails.
        assertTrue(PathUtils.areCloseEnough(new ArrayList(Arrays.asList(sized(100, 50), sized(110, 52)))));
        assertFalse(PathUtils.areCloseEnough(new ArrayList(Arrays.asList(sized(100, 50), sized(102, 60)))));
        // Deltas (10, 1), (2, 4) and (2, 4) add up to (14, 9).
        assertTrue(PathUtils.areCloseEnough(new ArrayList(Arrays.asList(
                sized(0, 0), sized(10, 1), sized(8, 5), sized(10, 1)))));
        // Equal sizes give changes of 0 and 0, and a height change of 0 is not below a width
        // change of 0.
        assertFalse(PathUtils.areCloseEnough(new ArrayList(Arrays.asList(sized(5, 5), sized(5, 5)))));
        // A NaN width makes the comparison fail.
        assertFalse(PathUtils.areCloseEnough(new ArrayList(Arrays.asList(sized(0, 0), sized(Float.NaN, 1)))));
    }
}
