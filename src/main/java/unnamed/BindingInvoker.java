/*
 * Stores every argument of a BindingContent.render call, so the composition runtime can later
 * re-run that render as a two-argument callback. The call gets a Composer and the stored change
 * flags.
 */
package unnamed;

public final class BindingInvoker implements ComposableContent {

    public final Action state;
    public final UiModifier options;
    public final boolean flag;
    public final Shape shape;
    public final ButtonPalette colors;
    public final ButtonElevation typography;
    public final BorderStrokeSpec elevation;
    public final ContentPadding layout;
    public final ColumnContent config;
    public final int flags;
    public final short bits;

    public BindingInvoker(Action state, UiModifier options, boolean flag, Shape shape,
                              ButtonPalette colors, ButtonElevation typography,
                              BorderStrokeSpec elevation, ContentPadding layout,
                              ColumnContent config,
                              int flags, int bits) {
        this.state = state;
        this.options = options;
        this.flag = flag;
        this.shape = shape;
        this.colors = colors;
        this.typography = typography;
        this.elevation = elevation;
        this.layout = layout;
        this.config = config;
        this.flags = flags;
        // Only the low 16 bits of the int are kept. For example, 0x10001 is stored as 1.
        this.bits = (short) bits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, or the cast throws ClassCastException.
        Composer c = (Composer) p1;
        // The incoming change flags are not used; the stored ones are forwarded instead
        ((Integer) p2).intValue();
        // Bit 0 of the stored flags is set before Bits.toBits converts them. For example, flags 6
        // become 7 before conversion.
        int changed = Bits.toBits(this.flags | 1);
        BindingContent.render(state, options, flag, shape, colors, typography, elevation, layout, config, c, changed, bits);
        return Unit.INSTANCE;
    }
}
