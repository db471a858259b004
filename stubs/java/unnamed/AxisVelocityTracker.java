// Stand-in for Compose's VelocityTracker1D: velocity along one axis from timed positions (least-squares line).
package unnamed;

public final class AxisVelocityTracker {
    private static final int HISTORY = 20;
    private static final long HORIZON_MILLIS = 100;
    private static final long STOPPED_MILLIS = 40;

    private final long[] times = new long[HISTORY];
    private final float[] positions = new float[HISTORY];
    private int count;
    private int newest = -1;

    public void addDataPoint(long timeMillis, float position) {
        newest = (newest + 1) % HISTORY;
        times[newest] = timeMillis;
        positions[newest] = position;
        count = Math.min(count + 1, HISTORY);
    }

    /** Units per second, within -maximumVelocity..maximumVelocity; 0 with fewer than two recent points. */
    public float velocity(float maximumVelocity) {
        // The points within the horizon of the newest, up to the first pause that means the pointer stopped.
        int n = 0;
        double sumT = 0, sumP = 0, sumTT = 0, sumTP = 0;
        long previous = count > 0 ? times[newest] : 0;
        for (int k = 0; k < count; k++) {
            int i = (newest - k + HISTORY) % HISTORY;
            if (times[newest] - times[i] > HORIZON_MILLIS || previous - times[i] > STOPPED_MILLIS) {
                break;
            }
            double t = times[i] - times[newest];
            sumT += t;
            sumP += positions[i];
            sumTT += t * t;
            sumTP += t * positions[i];
            previous = times[i];
            n++;
        }
        double denominator = n * sumTT - sumT * sumT;
        if (n < 2 || denominator == 0) {
            return 0f;
        }
        float perSecond = (float) ((n * sumTP - sumT * sumP) / denominator * 1000);
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, perSecond));
    }
}
