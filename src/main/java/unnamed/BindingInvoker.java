package unnamed;

/**
 * Captures the arguments of one render call so it can be invoked again with the same values.
 */
public final class BindingInvoker implements BinaryOperation {

    public final Initializer state;
    public final Density options;
    public final boolean flag;
    public final Shape shape;
    public final Elevation colors;
    public final Typography typography;
    public final Motion elevation;
    public final LayoutDirection layout;
    public final Ripple config;
    public final int flags;
    public final short bits;

    public BindingInvoker(Initializer state, Density options, boolean flag, Shape shape,
                              Elevation colors, Typography typography,
                              Motion elevation, LayoutDirection layout,
                              Ripple config,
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
        // Only the low 16 bits are kept; higher bits of the argument are dropped.
        this.bits = (short) bits;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        Composer c = (Composer) p1;
        // The incoming change flags are not used; the stored ones are forwarded instead
        ((Integer) p2).intValue();
        // The low bit is always set. For example, stored flags 6 give 7.
        int changed = Bits.toBits(this.flags | 1);
        BindingContent.render(state, options, flag, shape, colors, typography, elevation, layout, config, c, changed, bits);
        return Unit.INSTANCE;
    }
}
