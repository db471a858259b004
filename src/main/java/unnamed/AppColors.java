package unnamed;

/**
 * The app's colour palette, each colour packed as ColorValue packs it.
 */
public final class AppColors {
    public final long textPrimary;
    public final long textSecondary;
    public final long surface;
    public final long border;
    public final long neutralContainer;
    public final long errorContainer;
    public final long error;
    public final long successContainer;
    public final long success;
    public final long divider;
    public final long onErrorContainer;
    public final long logoBackground;
    public final long background;
    public final long primary;
    public final long accent;
    public final long outline;
    public final long disabledContainer;
    public final long disabledContent;
    public final long accentContainer;
    /** Marker of a plain journal event. */
    public final long infoColor;

    public AppColors(long textPrimary, long textSecondary, long surface, long border, long neutralContainer, long errorContainer, long error,
            long successContainer, long success, long divider, long onErrorContainer, long logoBackground, long background, long primary,
            long accent, long outline, long disabledContainer, long disabledContent, long accentContainer, long infoColor) {
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.surface = surface;
        this.border = border;
        this.neutralContainer = neutralContainer;
        this.errorContainer = errorContainer;
        this.error = error;
        this.successContainer = successContainer;
        this.success = success;
        this.divider = divider;
        this.onErrorContainer = onErrorContainer;
        this.logoBackground = logoBackground;
        this.background = background;
        this.primary = primary;
        this.accent = accent;
        this.outline = outline;
        this.disabledContainer = disabledContainer;
        this.disabledContent = disabledContent;
        this.accentContainer = accentContainer;
        this.infoColor = infoColor;
    }
}
