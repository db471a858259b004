// Stand-in for Compose's PaddingValues: the padding a button gives its content, in dp.
package unnamed;

public final class ContentPadding {
    final float horizontal;
    final float vertical;

    ContentPadding(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
