package unnamed;

/**
 * The click of a status row's button (kind 0 "Corriger", kind 1 "Ouvrir"): hands the row's check
 * to onAction.
 */
public final class StatusActionHandler implements Action {
    public final ValueCallback onAction;
    public final StatusItem item;
    public final byte kind;

    public StatusActionHandler(ValueCallback onAction, StatusItem item, byte kind) {
        this.onAction = onAction;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onAction.invoke(item.kind);
        return Unit.INSTANCE;
    }
}
