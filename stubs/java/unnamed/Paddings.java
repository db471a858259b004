// Stand-in for Compose's padding modifiers and PaddingValues factory, with Kotlin's default-argument masks.
package unnamed;

public final class Paddings {
    private Paddings() {}

    public static UiModifier paddingAll(UiModifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    public static UiModifier paddingSymmetric(float horizontal, float vertical) {
        return new PaddingElement(horizontal, vertical, horizontal, vertical);
    }

    /** padding(start, top, end, bottom) given as (a, b): bit 1 of mask omits start (else a), 2 top (else b), 4 end (else a), 8 bottom (else b). */
    public static UiModifier paddingWithDefaults(UiModifier modifier, float a, float b, int mask) {
        return modifier.then(new PaddingElement((mask & 1) != 0 ? 0f : a, (mask & 2) != 0 ? 0f : b,
                (mask & 4) != 0 ? 0f : a, (mask & 8) != 0 ? 0f : b));
    }

    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom));
    }

    /** padding(horizontal, vertical) with one value: bit 1 of mask omits horizontal, bit 2 vertical (omitted ones are 0). */
    public static UiModifier symmetricPaddingWithDefaults(float value, int mask) {
        float horizontal = (mask & 1) != 0 ? 0f : value;
        float vertical = (mask & 2) != 0 ? 0f : value;
        return new PaddingElement(horizontal, vertical, horizontal, vertical);
    }

    /** PaddingValues(horizontal, vertical): bit 1 of mask omits horizontal, bit 2 vertical (omitted ones are 0). */
    public static ContentPadding contentPadding(int mask) {
        return new ContentPadding((mask & 1) != 0 ? 0f : 20f, (mask & 2) != 0 ? 0f : 8f);
    }
}
