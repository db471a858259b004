// Stand-in for a restored set of four link styles of a text: normal, focused, hovered, pressed (any may be null).
package unnamed;

public final class RoundedCorners {
    public final CornerRadius first;
    public final CornerRadius second;
    public final CornerRadius third;
    public final CornerRadius fourth;

    public RoundedCorners(CornerRadius first, CornerRadius second, CornerRadius third, CornerRadius fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
