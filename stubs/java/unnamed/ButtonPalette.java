// Stand-in for Compose Material's ButtonColors: container and content colours, enabled and disabled.
package unnamed;

public final class ButtonPalette {
    final long container;
    final long content;
    final long disabledContainer;
    final long disabledContent;

    ButtonPalette(long container, long content, long disabledContainer, long disabledContent) {
        this.container = container;
        this.content = content;
        this.disabledContainer = disabledContainer;
        this.disabledContent = disabledContent;
    }
}
