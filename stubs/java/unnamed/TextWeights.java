// Stand-in for Compose's FontWeight constants: the weights the type scale uses.
package unnamed;

public final class TextWeights {
    public static final TextWeight REGULAR = new TextWeight(400);
    public static final TextWeight MEDIUM = new TextWeight(500);
    public static final TextWeight BOLD = new TextWeight(700);

    private TextWeights() {}
}
