package unnamed;

/**
 * The app's theme: its light palette and the colours of the active-sync card.
 */
public final class AppTheme {
    public static final long ACTIVE_CARD_BACKGROUND = ColorValue.of(0xFF14532D);
    public static final long ACTIVE_LABEL_COLOR = ColorValue.of(0xB3FFFFFF);
    public static final long ACTIVE_STATUS_COLOR = ColorValue.of(0xFFBBF7D0);

    static final AppColors LIGHT = new AppColors(ColorValue.of(0xFF111827), ColorValue.of(0xFF4B5563), ColorValue.of(0xFFFFFFFF),
            ColorValue.of(0xFFE5E7EB), ColorValue.of(0xFFF3F4F6), ColorValue.of(0xFFFEE2E2), ColorValue.of(0xFFB91C1C),
            ColorValue.of(0xFFDCFCE7), ColorValue.of(0xFF15803D), ColorValue.of(0xFFE5E7EB), ColorValue.of(0xFF7F1D1D),
            ColorValue.of(0xFF111827), ColorValue.of(0xFFF9FAFB), ColorValue.of(0xFF2563EB), ColorValue.of(0xFFEA580C),
            ColorValue.of(0xFFD1D5DB), ColorValue.of(0xFFE5E7EB), ColorValue.of(0xFF9CA3AF), ColorValue.of(0xFFFFEDD5),
            ColorValue.of(0xFF64748B));

    private AppTheme() {}

    /** The palette of the running theme (the app has only the light one). */
    public static AppColors colors(Composer composer) {
        return LIGHT;
    }

    /** Shows content in the theme; content's changed slot is moved from bits 4-6 to the first slot. */
    public static void apply(boolean dark, ComposableContent content, Composer composer, int changed) {
        content.invoke(composer, changed >> 3 & 0xe);
    }
}
