/*
 * Finds a coordinator for a layout node and checks how far apart the sizes of a run of
 * coordinators are. createNodeCoordinator walks the node's modifier chain from its head through
 * child links and through the delegates of DelegatingNode entries. It stops at the first
 * CoordinatorNode and builds a NodeCoordinator from that node's parent, the layout node and its
 * lookahead cache. areCloseEnough packs the absolute width and height differences between
 * neighbouring coordinators into Vec2 values and folds them with Vec2.combine. It returns true
 * unless the combined height part fails to be strictly less than the width part.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PathUtils {
    public static final NodeCoordinator createNodeCoordinator(LayoutNode layoutNode, boolean forTail) {
        ModifierNode head = layoutNode.nodes.head;
        // Only bit 8 of the head's aggregate set is tested; when it is clear, the whole search is
        // skipped and found stays null.
        int kinds = head.aggregateChildKindSet & 8;
        ModifierNode found = null;
        // Depth-first search through the chain and its delegates for the first CoordinatorNode of kind 8.
        if (kinds != 0) {
            search:
            for (; head != null; head = head.child) {
                // A node whose own kindSet lacks bit 8 is not examined, but the walk still moves
                // on to its child unless the aggregate check below ends it.
                if ((head.kindSet & 8) != 0) {
                    ModifierNode current = head;
                    MutableVector stack = null;
                    while (current != null) {
                        if (current instanceof CoordinatorNode) {
                            found = current;
                            break search;
                        }
                        // The delegate chain is scanned so that the first match becomes current
                        // directly, with no stack needed; each later match pushes current (if
                        // still set) and then itself onto a stack created on first use with room
                        // for 16. Example: delegates A(8), B(0), C(8) leave current null and the
                        // stack holding A, C.
                        if ((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            // With exactly one matching delegate, current already points at it, so
                            // the loop goes on without touching the stack.
                            if (count == 1) {
                                continue;
                            }
                        }
                        // In every other case (no delegation, no bit 8, or zero or several
                        // matches) the next node comes from the stack, and a null result ends this
                        // inner loop.
                        current = NodeUtils.pop(stack);
                    }
                }
                // Once the current head's aggregate set no longer has bit 8, the outer walk stops
                // instead of visiting the rest of the chain.
                if ((head.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        // The coordinator is built on the found node's parent, not on the found node.
        ModifierNode outerCoordinator = found.parent;
        LookaheadCache cache = layoutNode.getCache();
        // A missing cache is replaced by a new LookaheadCache, which is passed to the coordinator
        // only and not stored on layoutNode.
        LookaheadCache lookaheadCache = cache == null ? new LookaheadCache() : cache;
        return new NodeCoordinator(outerCoordinator, forTail, layoutNode, lookaheadCache);
    }

    /**
     * Every element must be a NodeCoordinator or the casts below throw; lists of size 0 or 1
     * return true at once.
     */
    public static final boolean areCloseEnough(ArrayList list) {
        if (list.size() >= 2) {
            List deltas;
            if (list.size() <= 1) {
                deltas = java.util.Collections.EMPTY_LIST;
            } else {
                ArrayList result = new ArrayList<>();
                Object previous = list.get(0);
                int last = list.size() - 1;
                int i = 0;
                while (i < last) {
                    i++;
                    Object current = list.get(i);
                    NodeCoordinator other = (NodeCoordinator) current;
                    NodeCoordinator prior = (NodeCoordinator) previous;
                    // The width sits in the high 32 bits of the packed size as float bits, and the
                    // height in the low 32; sizes (10,4) and (7,6) give the delta (3,2).
                    float dx = Math.abs(Float.intBitsToFloat((int) (prior.getSize().getPacked() >> 32))
                            - Float.intBitsToFloat((int) (other.getSize().getPacked() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (prior.getSize().getPacked() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (other.getSize().getPacked() & 0xffffffffL)));
                    // dy is masked to 32 bits so that sign extension from its int cannot overwrite
                    // the dx bits above it.
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    result.add(new Vec2(packed));
                    previous = current;
                }
                deltas = result;
            }
            long total;
            // Two coordinators give exactly one delta, which is used as is; longer lists fold the
            // deltas left to right with Vec2.combine.
            if (deltas.size() == 1) {
                total = ((Vec2) CollectionsKt.first(deltas)).packed;
            } else {
                if (deltas.isEmpty()) {
                    Errors.fail("Empty collection can't be reduced.");
                }
                Object accumulated = CollectionsKt.first(deltas);
                int last = deltas.size() - 1;
                if (1 <= last) {
                    int i = 1;
                    while (true) {
                        long next = ((Vec2) deltas.get(i)).packed;
                        long combined = Vec2.combine(((Vec2) accumulated).packed, next);
                        accumulated = new Vec2(combined);
                        if (i == last) {
                            break;
                        }
                        i++;
                    }
                }
                total = ((Vec2) accumulated).packed;
            }
            float x = Float.intBitsToFloat((int) (total >> 32));
            // NaN in either part also gives false; for a single delta (3,2), 2 < 3 so the method
            // returns true.
            if (!(Float.intBitsToFloat((int) (total & 0xffffffffL)) < x)) {
                return false;
            }
        }
        return true;
    }
}
