package unnamed;

/**
 * Local network access is not granted, so the computer cannot be reached.
 */
public final class PermissionDenied extends Status {
    public final String name;

    public PermissionDenied(String name) {
        this.name = name;
    }

    @Override
    public String text() {
        return "Autorise l'acc\u00e8s au r\u00e9seau local pour joindre " + name;
    }
}
