package unnamed;

/**
 * Pairs a component with an index; both are fixed at construction.
 */
public class ComponentHolder {
        public final Component component;
        public final int index;
    public ComponentHolder(Component component, int index) {
            super();
            this.component = component;
            this.index = index;
        }

}
