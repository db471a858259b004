package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class IconSet {
    public static final IconVector send = createIcon("send", new ResultDispatcher((byte) 18));
    public static final IconVector history = createIcon("history", new ResultDispatcher((byte) 20));
    public static final IconVector tile = createIcon("tile", new ResultDispatcher((byte) 22));
    public static final IconVector text = createIcon("text", new ResultDispatcher((byte) 23));
    public static final IconVector share = createIcon("share", new ResultDispatcher((byte) 24));
    public static final IconVector shield = createIcon("shield", new ResultDispatcher((byte) 25));
    public static final IconVector computer = createIcon("computer", new ResultDispatcher((byte) 26));
    public static final IconVector phone = createIcon("phone", new ResultDispatcher((byte) 27));
    public static final IconVector scan = createIcon("scan", new ResultDispatcher((byte) 28));
    public static final IconVector clipboard = createIcon("clipboard", new ValueDecoder((byte) 0));
    public static final IconVector back = createIcon("back", new ResultDispatcher((byte) 29));
    public static final IconVector chevron = createIcon("chevron", new ValueDecoder((byte) 1));
    public static final IconVector wifiOff = createIcon("wifi-off", new ValueDecoder((byte) 2));
    public static final IconVector warning = createIcon("warning", new ValueDecoder((byte) 3));
    public static final IconVector check = createIcon("check", new ValueDecoder((byte) 4));
    public static final IconVector exclamation = createIcon("exclamation", new ValueDecoder((byte) 5));
    public static final IconVector question = createIcon("question", new ValueDecoder((byte) 6));
    public static final IconVector refresh = createIcon("refresh", new ValueDecoder((byte) 7));
    public static final IconVector sent = createIcon("sent", new ValueDecoder((byte) 8));
    public static final IconVector received = createIcon("received", new ResultDispatcher((byte) 19));
    public static final IconVector mark = parsePath("mark", 40f, 2.6f, new ResultDispatcher((byte) 21));

    /** Builds an icon from the SVG-style path strings that pathData supplies. */
    public static IconVector parsePath(String name, float width, float height, ValueCallback pathData) {
        long tint = ColorConstants.defaultTint;
        List nodes = new ArrayList<>();
        int fillType = VectorDefaults.fillType;
        ArrayList rootChildren = new ArrayList<>();
        GroupBuilder root = new GroupBuilder();
        root.children = rootChildren;
        nodes.add(root);
        PathBuilder builder = new PathBuilder();
        pathData.invoke(builder);
        for (Object entry : builder.paths) {
            String data = (String) entry;
            int start = VectorDefaults.fillType;
            List list;
            if (data == null) {
                list = ListConstants.emptyList;
            } else {
                float[] tempBuffer = new float[64];
                list = new ArrayList<>();
                int length = data.length();
                int index;
                // trim leading and trailing whitespace
                for (index = 0; index < length && Comparisons.compare(data.charAt(index), 32) <= 0; index++) {}
                for (; length > index && Comparisons.compare(data.charAt(length - 1), 32) <= 0; length--) {}
                int count = 0;
                while (index < length) {
                    int next;
                    char command;
                    // find the next command letter; 'e' belongs to a number's exponent
                    while (true) {
                        next = index + 1;
                        command = data.charAt(index);
                        int lower = command | 0x20;
                        if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                            break;
                        }
                        if (next >= length) {
                            command = '\u0000';
                            break;
                        }
                        index = next;
                    }
                    if (command != '\u0000') {
                        int lower = command | 0x20;
                        if (lower != 122) {
                            while (next < length && Comparisons.compare(data.charAt(next), 32) <= 0) next++;
                            boolean arc = lower == 97;
                            count = 0;
                            parse:
                            while (true) {
                                long v;
                                if (arc && 3 <= count % 7 && count % 7 < 5) {
                                    // arc flags (the 4th and 5th of each 7 values) are single characters
                                    v = NumberParser.parseNumber(next, Math.min(next + 1, length), data);
                                } else {
                                    v = NumberParser.parseNumber(next, length, data);
                                }
                                next = (int) (v >>> 32);
                                float value = Float.intBitsToFloat((int) (v & 0xffffffffL));
                                if (!Float.isNaN(value)) {
                                    tempBuffer[count++] = value;
                                    if (count >= tempBuffer.length) {
                                        float[] newBuf = new float[count << 1];
                                        System.arraycopy(tempBuffer, 0, newBuf, 0, tempBuffer.length);
                                        tempBuffer = newBuf;
                                    }
                                }
                                // skip separators before the next parameter
                                while (true) {
                                    if (next < length) {
                                        if (Comparisons.compare(data.charAt(next), 32) <= 0 || data.charAt(next) == ',') {
                                            next++;
                                            continue;
                                        }
                                        if (!Float.isNaN(value)) {
                                            break;
                                        }
                                    }
                                    break parse;
                                }
                            }
                        }
                        switch (command) {
                            case 'm': {
                                int v = count - 2;
                                for (int i = 0; i <= v; i += 2) {
                                    float x = tempBuffer[i], y = tempBuffer[i + 1];
                                    if (i > 0) list.add(new RelativeLineToNode(x, y));
                                    else if (i == 0) list.add(new RelativeMoveToNode(x, y));
                                }
                                break;
                            }
                            case 'M': {
                                int v = count - 2;
                                for (int i = 0; i <= v; i += 2) {
                                    float x = tempBuffer[i], y = tempBuffer[i + 1];
                                    if (i > 0) list.add(new LineToNode(x, y));
                                    else if (i == 0) list.add(new MoveToNode(x, y));
                                }
                                break;
                            }
                            case 'l': {
                                int v = count - 2;
                                for (int i = 0; i <= v; i += 2) {
                                    float x = tempBuffer[i], y = tempBuffer[i + 1];
                                    list.add(new RelativeLineToNode(x, y));
                                }
                                break;
                            }
                            case 'L': {
                                int v = count - 2;
                                for (int i = 0; i <= v; i += 2) {
                                    float x = tempBuffer[i], y = tempBuffer[i + 1];
                                    list.add(new LineToNode(x, y));
                                }
                                break;
                            }
                            case 's': {
                                int v = count - 4;
                                for (int i = 0; i <= v; i += 4) {
                                    float cx = tempBuffer[i], cy = tempBuffer[i + 1];
                                    float x = tempBuffer[i + 2], y = tempBuffer[i + 3];
                                    list.add(new RelativeSmoothCurveToNode(cx, cy, x, y));
                                }
                                break;
                            }
                            case 'S': {
                                int v = count - 4;
                                for (int i = 0; i <= v; i += 4) {
                                    float cx = tempBuffer[i], cy = tempBuffer[i + 1];
                                    float x = tempBuffer[i + 2], y = tempBuffer[i + 3];
                                    list.add(new SmoothCurveToNode(cx, cy, x, y));
                                }
                                break;
                            }
                            case 'q': {
                                int v = count - 4;
                                for (int i = 0; i <= v; i += 4) {
                                    float cx = tempBuffer[i], cy = tempBuffer[i + 1];
                                    float x = tempBuffer[i + 2], y = tempBuffer[i + 3];
                                    list.add(new RelativeQuadToNode(cx, cy, x, y));
                                }
                                break;
                            }
                            case 'Q': {
                                int v = count - 4;
                                for (int i = 0; i <= v; i += 4) {
                                    float cx = tempBuffer[i], cy = tempBuffer[i + 1];
                                    float x = tempBuffer[i + 2], y = tempBuffer[i + 3];
                                    list.add(new QuadToNode(cx, cy, x, y));
                                }
                                break;
                            }
                            case 't': {
                                int v = count - 2;
                                for (int i = 0; i <= v; i += 2) {
                                    float x = tempBuffer[i], y = tempBuffer[i + 1];
                                    list.add(new RelativeSmoothQuadToNode(x, y));
                                }
                                break;
                            }
                            case 'T': {
                                int v = count - 2;
                                for (int i = 0; i <= v; i += 2) {
                                    float x = tempBuffer[i], y = tempBuffer[i + 1];
                                    list.add(new SmoothQuadToNode(x, y));
                                }
                                break;
                            }
                            case 'h': {
                                int v = count - 1;
                                for (int i = 0; i <= v; ++i) {
                                    float x = tempBuffer[i];
                                    list.add(new RelativeHorizontalToNode(x));
                                }
                                break;
                            }
                            case 'H': {
                                int v = count - 1;
                                for (int i = 0; i <= v; ++i) {
                                    float x = tempBuffer[i];
                                    list.add(new HorizontalToNode(x));
                                }
                                break;
                            }
                            case 'v': {
                                int v = count - 1;
                                for (int i = 0; i <= v; ++i) {
                                    float y = tempBuffer[i];
                                    list.add(new RelativeVerticalToNode(y));
                                }
                                break;
                            }
                            case 'V': {
                                int v = count - 1;
                                for (int i = 0; i <= v; ++i) {
                                    float y = tempBuffer[i];
                                    list.add(new VerticalToNode(y));
                                }
                                break;
                            }
                            case 'c': {
                                int v = count - 6;
                                for (int i = 0; i <= v; i += 6) {
                                    float cx = tempBuffer[i], cy = tempBuffer[i + 1];
                                    float cx2 = tempBuffer[i + 2], cy2 = tempBuffer[i + 3];
                                    float x = tempBuffer[i + 4], y = tempBuffer[i + 5];
                                    list.add(new RelativeCurveToNode(cx, cy, cx2, cy2, x, y));
                                }
                                break;
                            }
                            case 'C': {
                                int v = count - 6;
                                for (int i = 0; i <= v; i += 6) {
                                    float cx = tempBuffer[i], cy = tempBuffer[i + 1];
                                    float cx2 = tempBuffer[i + 2], cy2 = tempBuffer[i + 3];
                                    float x = tempBuffer[i + 4], y = tempBuffer[i + 5];
                                    list.add(new CurveToNode(cx, cy, cx2, cy2, x, y));
                                }
                                break;
                            }
                            case 'z':
                            case 'Z':
                                list.add(CloseNode.INSTANCE);
                                break;
                            case 'a': {
                                int v = count - 7;
                                for (int i = 0; i <= v; i += 7) {
                                    float w = tempBuffer[i], h = tempBuffer[i + 1];
                                    float axis = tempBuffer[i + 2];
                                    boolean large = Float.compare(tempBuffer[i + 3], 0.0f) != 0;
                                    boolean clockwise = Float.compare(tempBuffer[i + 4], 0.0f) != 0;
                                    float x = tempBuffer[i + 5], y = tempBuffer[i + 6];
                                    list.add(new RelativeArcToNode(w, h, axis, large, clockwise, x, y));
                                }
                                break;
                            }
                            case 'A': {
                                int v = count - 7;
                                for (int i = 0; i <= v; i += 7) {
                                    float w = tempBuffer[i], h = tempBuffer[i + 1];
                                    float axis = tempBuffer[i + 2];
                                    boolean large = Float.compare(tempBuffer[i + 3], 0.0f) != 0;
                                    boolean clockwise = Float.compare(tempBuffer[i + 4], 0.0f) != 0;
                                    float x = tempBuffer[i + 5], y = tempBuffer[i + 6];
                                    list.add(new ArcToNode(w, h, axis, large, clockwise, x, y));
                                }
                                break;
                            }
                            default:
                                throw new IllegalArgumentException("Unknown command for: " + command);
                        }
                    }
                    index = next;
                }
            }
            // add the parsed path to the innermost group
            long b = ColorConstants.pathFill;
            SolidBrush brush = new SolidBrush(b);
            int index = VectorDefaults.fillType;
            ((GroupBuilder) nodes.get(nodes.size() - 1)).children.add(new PathElement(list, brush, height));
        }
        while (nodes.size() > 1) {
            GroupBuilder p = (GroupBuilder) nodes.remove(nodes.size() - 1);
            ((GroupBuilder) nodes.get(nodes.size() - 1)).children.add(new GroupElement(p.children));
        }
        ArrayList vector = root.children;
        return new IconVector(name, width, width, new GroupElement(vector), tint);
    }

    public static IconVector createIcon(String name, ValueCallback pathData) {
        return parsePath(name, 24f, 2f, pathData);
    }
}
