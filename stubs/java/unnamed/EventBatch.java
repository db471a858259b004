// Stand-in for Compose's pointer events: a raw input event (items: its samples) or, by kind, its merged changes.
package unnamed;

public final class EventBatch {
    /** The raw event's ArrayList of PointerSample; for kind 12, the LongObjectMap of PointerChange by id. */
    public final Object items;
    /** For kind 12, the raw event the changes were made from. */
    public final Object source;
    public final int kind;

    public EventBatch(Object items, Object source, int kind) {
        this.items = items;
        this.source = source;
        this.kind = kind;
    }
}
