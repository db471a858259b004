package unnamed;

/**
 * Contents used where a caller leaves a composable slot out.
 */
public final class DefaultSlots {
    public static final ColumnContent EMPTY_ROW_CONTENT = new DefaultSlotContent((byte) 0);
    public static final ComposableContent ICON_BUTTON_CONTENT = new DefaultSlotContent((byte) 1);
    public static final ComposableContent DIALOG_TITLE = new DefaultSlotContent((byte) 2);
    public static final ComposableContent EMPTY_TRAILING = new DefaultSlotContent((byte) 3);

    private DefaultSlots() {}
}
