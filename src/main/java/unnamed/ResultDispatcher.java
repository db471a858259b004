/*
 * Packs many unrelated one-argument callbacks into one class, choosing the behaviour by the kind
 * byte fixed at construction. The cases cover cleanup calls, event sinks that do nothing, encoding
 * and parsing of timestamped text lines, dispatcher extraction, fan-out to snapshot apply
 * observers, range formatting, lookups that depend on composition locals, and fixed vector
 * geometry added to a PathBuilder. Cases 0 through 28 are listed; every other kind value falls
 * into the default branch, which also draws geometry.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public final class ResultDispatcher implements ValueCallback {

    public final byte kind;

    public ResultDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * The owner argument is not kept; this constructor only selects kind 17.
     */
    public ResultDispatcher(Owner owner) {
        this.kind = (byte) 17;
    }
    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        switch (kind) {
            // Reached for every kind outside 0–28, including negative bytes.
            default:
                {
                    PathBuilder builder = (PathBuilder) arg;
                    builder.line(19.0F, 12.0F, 5.0F, 12.0F);
                    builder.poly(false, 12.0F, 19.0F, 5.0F, 12.0F, 12.0F, 5.0F);
                    return Unit.INSTANCE;
                }
            case 0:
                {
                    // Cleans the given Cleanable and returns Unit.
                    Cleanable cleanable = (Cleanable) arg;
                    cleanable.clean();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kinds 1, 2, 5, 11 and 15 only check the argument's type through the cast and
                    // return Unit.
                    Event event = (Event) arg;
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Event event = (Event) arg;
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Reads the Android Context from the composition locals to query a
                    // package-manager feature.
                    ComposeContext composeContext = (ComposeContext) arg;
                    CompositionLocal contextKey = Keys.contextKey;
                    Context context = (Context) LocalLookup.get(composeContext, contextKey);
                    PackageManager packageManager = context.getPackageManager();
                    // The leanback system feature picks DeviceKind.TV; without it, the shared
                    // Schedulers.fallbackHandler is returned.
                    boolean isTv = packageManager.hasSystemFeature("android.software.leanback");
                    Object result;
                    if (!isTv) {
                        DeviceProbe deviceProbe = DeviceProbe.INSTANCE;
                        result = Schedulers.fallbackHandler;
                    } else {
                        result = DeviceKind.TV;
                    }
                    return result;
                }
            case 4:
                {
                    Painter painter = (Painter) arg;
                    // Paints with a fixed second argument of 0.
                    PainterOps.paint(painter, 0);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Painter painter = (Painter) arg;
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // Kinds 6 and 7 cast the argument and then throw ClassCastException whatever
                    // its type.
                    SlotValue value = (SlotValue) arg;
                    throw new ClassCastException();
                }
            case 7:
                {
                    SlotValue value = (SlotValue) arg;
                    throw new ClassCastException();
                }
            case 8:
                {
                    // Encodes an entry as timestamp, tab, text. For example, (123, "hello")
                    // becomes "123\thello", which kind 9 parses back.
                    LineEntry entry = (LineEntry) arg;
                    StringBuilder builder = new StringBuilder();
                    builder.append(entry.timestamp);
                    builder.append("\t");
                    builder.append(entry.text);
                    return builder.toString();
                }
            case 9:
                {
                    // Parses "123\thello" to LineEntry(123, "hello"). A missing tab gives index
                    // -1, and a leading tab gives index 0. Both leave number null and return null.
                    String str = (String) arg;
                    int index = StringOps.indexOf$default(str, '\t', 0, 6);
                    Number number = null;
                    // Only a prefix of at least one character is parsed; a prefix that is not a
                    // long also yields null.
                    if (index > 0) {
                        number = StringNumbers.toLongOrNull(
                            str.substring(0, index)
                        );
                    }
                    // With index -1 this is the whole string, but it is discarded because number
                    // is null.
                    String substring = str.substring(index + 1);
                    if (number != null) {
                        long value = number.longValue();
                        return new LineEntry(value, substring);
                    }
                    return null;
                }
            case 10:
                {
                    Element element = (Element) arg;
                    // Returns the context element only when it is a CoroutineDispatcher, otherwise
                    // null.
                    boolean isDispatcher = element instanceof CoroutineDispatcher;
                    CoroutineDispatcher dispatcher;
                    if (isDispatcher) {
                        dispatcher = (CoroutineDispatcher) element;
                    } else {
                        dispatcher = null;
                    }
                    return dispatcher;
                }
            case 11:
                {
                    Event event = (Event) arg;
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Each registered apply observer receives the argument in list order while the
                    // snapshot lock is held.
                    synchronized (SnapshotKt.lock) {
                        List<ValueCallback> list = SnapshotKt.applyObservers;
                        int size = list.size();
                        int i = 0;
                        while (i < size) {
                            ValueCallback callback = (ValueCallback) list.get(i);
                            callback.invoke(arg);
                            i++;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    HalfOpenRange range = (HalfOpenRange) arg;
                    // Formats a half-open range. For example, start 2 and end 5 give "[2, 5)".
                    StringBuilder builder = new StringBuilder("[");
                    builder.append(range.start);
                    builder.append(", ");
                    return FormatUtils.append(builder, range.end, ')');
                }
            case 14:
                {
                    // The handle is optional; a null handle means there is nothing to dispose.
                    DisposableHandle handle = ((Holder) arg).handle;
                    if (handle != null) {
                        handle.dispose();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ((Long) arg).longValue();
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    ComposeContext composeContext = (ComposeContext) arg;
                    // The context and settings are looked up on every call, but a Wrapper is built
                    // only when color info is present.
                    int defaultValue = Constants.DEFAULT;
                    CompositionLocal contextKey = Keys.contextKey;
                    Context context = (Context) LocalLookup.get(composeContext, contextKey);
                    Settings keyValueStorage = (Settings) LocalLookup.get(composeContext, Keys.settingsKey);
                    ColorInfo colorInfo = (ColorInfo) LocalLookup.get(composeContext, ColorKeys.colorInfo);
                    if (colorInfo != null) {
                        return new Wrapper(context, keyValueStorage, colorInfo.first, colorInfo.second);
                    }
                    return null;
                }
            case 17:
                {
                    // Always throws whatever FormatUtils.error builds from the argument.
                    throw FormatUtils.error(arg);
                }
            case 18:
                {
                    // Kinds 18–28 and the default branch only add fixed geometry to the given
                    // builder and return Unit.
                    PathBuilder builder = (PathBuilder) arg;
                    builder.line(22.0F, 2.0F, 11.0F, 13.0F);
                    builder.poly(true, 22.0F, 2.0F, 15.0F, 22.0F, 11.0F, 13.0F, 2.0F, 9.0F);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    PathBuilder builder = (PathBuilder) arg;
                    builder.line(12.0F, 5.0F, 12.0F, 19.0F);
                    builder.poly(false, 19.0F, 12.0F, 12.0F, 19.0F, 5.0F, 12.0F);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    PathBuilder builder = (PathBuilder) arg;
                    // Raw path strings are added straight to builder.paths, next to the shapes
                    // from the line, poly, roundRect and circle helpers.
                    builder.paths.add("M3 12a9 9 0 1 0 3-6.7");
                    builder.poly(false, 3.0F, 4.0F, 3.0F, 9.0F, 8.0F, 9.0F);
                    builder.poly(false, 12.0F, 7.0F, 12.0F, 12.0F, 15.0F, 14.0F);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    PathBuilder builder = (PathBuilder) arg;
                    builder.roundRect(7.2F, 15.6F, 13.6F, 8.8F, 4.4F);
                    builder.roundRect(19.2F, 15.6F, 13.6F, 8.8F, 4.4F);
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    PathBuilder builder = (PathBuilder) arg;
                    builder.roundRect(3.0F, 3.0F, 7.0F, 7.0F, 2.0F);
                    builder.roundRect(14.0F, 3.0F, 7.0F, 7.0F, 2.0F);
                    builder.roundRect(3.0F, 14.0F, 7.0F, 7.0F, 2.0F);
                    builder.roundRect(14.0F, 14.0F, 7.0F, 7.0F, 2.0F);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    PathBuilder builder = (PathBuilder) arg;
                    builder.paths.add("M4 7V5h16v2");
                    builder.line(12.0F, 5.0F, 12.0F, 19.0F);
                    builder.line(9.0F, 19.0F, 15.0F, 19.0F);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    PathBuilder builder = (PathBuilder) arg;
                    builder.circle(18.0F, 5.0F);
                    builder.circle(6.0F, 12.0F);
                    builder.circle(18.0F, 19.0F);
                    builder.line(8.6F, 13.5F, 15.4F, 17.5F);
                    builder.line(15.4F, 6.5F, 8.6F, 10.5F);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    PathBuilder builder = (PathBuilder) arg;
                    builder.paths.add("M12 22s8-4 8-10V5l-8-3-8 3v7c0 6 8 10 8 10z");
                    builder.line(12.0F, 8.0F, 12.0F, 12.0F);
                    builder.line(12.0F, 16.0F, 12.01F, 16.0F);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    PathBuilder builder = (PathBuilder) arg;
                    builder.roundRect(3.0F, 4.0F, 18.0F, 12.0F, 2.0F);
                    builder.line(2.0F, 20.0F, 22.0F, 20.0F);
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    PathBuilder builder = (PathBuilder) arg;
                    builder.roundRect(6.0F, 2.0F, 12.0F, 20.0F, 2.5F);
                    builder.line(11.0F, 18.0F, 13.0F, 18.0F);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    PathBuilder builder = (PathBuilder) arg;
                    // Adds four raw path strings in a fixed order, then one line.
                    ArrayList paths = builder.paths;
                    paths.add("M3 7V5a2 2 0 0 1 2-2h2");
                    paths.add("M17 3h2a2 2 0 0 1 2 2v2");
                    paths.add("M21 17v2a2 2 0 0 1-2 2h-2");
                    paths.add("M7 21H5a2 2 0 0 1-2-2v-2");
                    builder.line(7.0F, 12.0F, 17.0F, 12.0F);
                    return Unit.INSTANCE;
                }
        }
    }
}
