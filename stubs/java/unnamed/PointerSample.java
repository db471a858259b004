// Stand-in for Compose's PointerInputEventData: one pointer in a raw input event (positions packed as two floats).
package unnamed;

import java.util.List;

public final class PointerSample {
    public final long id;
    public final long uptime;
    public final long screenPosition;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int pointerType;
    public final boolean hoverActive;
    public final List history;
    public final long scrollDelta;
    public final long originalPosition;
    public final int motionClassification;

    public PointerSample(long id, long uptime, long screenPosition, long position, boolean down, float pressure,
            int pointerType, boolean hoverActive, List history, long scrollDelta, long originalPosition,
            int motionClassification) {
        this.id = id;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.pointerType = pointerType;
        this.hoverActive = hoverActive;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.motionClassification = motionClassification;
    }
}
