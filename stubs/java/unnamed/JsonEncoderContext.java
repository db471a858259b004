// Stand-in for Firebase encoders' JsonValueObjectEncoderContext: writes a value as JSON through the registered encoders.
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public final class JsonEncoderContext {
    public final Writer writer;
    private final Map<Class<?>, ObjectEncoder> objectEncoders;
    private final Map<Class<?>, ObjectEncoder> valueEncoders;
    private final ObjectEncoder fallbackEncoder;
    private final boolean ignoreNullValues;
    /** Whether the object being written has no field yet. */
    private boolean firstField;

    public JsonEncoderContext(Writer writer, Map<Class<?>, ObjectEncoder> objectEncoders,
            Map<Class<?>, ObjectEncoder> valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Writes one value: null, text, number, boolean, map, list or array, else through the encoders of its class. */
    public JsonEncoderContext add(Object value) throws IOException {
        if (value == null) {
            writer.write("null");
        } else if (value instanceof CharSequence) {
            string(value.toString());
        } else if (value instanceof Number || value instanceof Boolean) {
            writer.write(value.toString());
        } else if (value instanceof Map) {
            boolean outer = begin();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // A map key that is not a String is written through String.valueOf here, unlike
                // Firebase's encoder, which throws an EncodingException for it.
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            end(outer);
        } else if (value instanceof Iterable || value instanceof Object[]) {
            Iterable<?> items = value instanceof Iterable ? (Iterable<?>) value : java.util.Arrays.asList((Object[]) value);
            writer.write('[');
            boolean first = true;
            for (Object item : items) {
                if (!first) {
                    writer.write(',');
                }
                first = false;
                add(item);
            }
            writer.write(']');
        } else if (objectEncoders.containsKey(value.getClass())) {
            boolean outer = begin();
            objectEncoders.get(value.getClass()).encode(value, this);
            end(outer);
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else {
            fallbackEncoder.encode(value, this);
        }
        return this;
    }

    /** Writes one field of the object being written; a null value is left out when nulls are ignored. */
    public JsonEncoderContext add(String name, Object value) throws IOException {
        if (value == null && ignoreNullValues) {
            return this;
        }
        if (!firstField) {
            writer.write(',');
        }
        firstField = false;
        string(name);
        writer.write(':');
        return add(value);
    }

    /** Flushes what was written; the writer stays open. */
    public void close() throws IOException {
        writer.flush();
    }

    private boolean begin() throws IOException {
        writer.write('{');
        boolean outer = firstField;
        firstField = true;
        return outer;
    }

    private void end(boolean outer) throws IOException {
        writer.write('}');
        firstField = outer;
    }

    private void string(String text) throws IOException {
        writer.write('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' || c == '\\') {
                writer.write('\\');
                writer.write(c);
            } else if (c < 0x20) {
                writer.write(String.format("\\u%04x", (int) c));
            } else {
                writer.write(c);
            }
        }
        writer.write('"');
    }
}
