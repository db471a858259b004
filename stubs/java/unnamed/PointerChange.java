// Stand-in for Compose's PointerInputChange: a pointer now and at the previous event.
package unnamed;

import java.util.List;

/**
 * Unlike Compose's PointerInputChange, this stub has no consumed flag or consume method; it only
 * holds its constructor's values.
 */
public final class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousDown;
    public final int pointerType;
    public final boolean hoverActive;
    public final List history;
    public final long scrollDelta;
    public final long originalPosition;
    public final int motionClassification;

    public PointerChange(long id, long uptime, long position, boolean down, float pressure, long previousUptime,
            long previousPosition, boolean previousDown, int pointerType, boolean hoverActive, List history,
            long scrollDelta, long originalPosition, int motionClassification) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousDown = previousDown;
        this.pointerType = pointerType;
        this.hoverActive = hoverActive;
        this.history = history;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
        this.motionClassification = motionClassification;
    }
}
