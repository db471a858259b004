// Stand-in for Compose's path-data float parser: reads one number of an SVG path string.
package unnamed;

public final class NumberParser {
    private NumberParser() {}

    /**
     * Reads the number that starts at start, stopping at end: an optional sign, digits with at
     * most one '.', then an optional exponent ('e' or 'E', optional sign, digits). Returns the
     * index after the number in the upper 32 bits and the float's bits in the lower 32; when no
     * number starts there, the index is start and the float is NaN.
     */
    public static long parseNumber(int start, int end, String data) {
        int i = start;
        if (i < end && (data.charAt(i) == '-' || data.charAt(i) == '+')) {
            i++;
        }
        boolean digits = false;
        boolean dot = false;
        for (; i < end; i++) {
            char c = data.charAt(i);
            if (c >= '0' && c <= '9') {
                digits = true;
            } else if (c == '.' && !dot) {
                dot = true;
            } else {
                break;
            }
        }
        if (!digits) {
            return result(start, Float.NaN);
        }
        if (i < end && (data.charAt(i) | 0x20) == 'e') {
            int j = i + 1;
            if (j < end && (data.charAt(j) == '-' || data.charAt(j) == '+')) {
                j++;
            }
            int k = j;
            while (k < end && data.charAt(k) >= '0' && data.charAt(k) <= '9') {
                k++;
            }
            if (k > j) {
                i = k;
            }
        }
        return result(i, Float.parseFloat(data.substring(start, i)));
    }

    private static long result(int next, float value) {
        return ((long) next << 32) | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
