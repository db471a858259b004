// Stand-in for Firebase encoders' ObjectEncoder/ValueEncoder: writes one value through a JSON context.
package unnamed;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, JsonEncoderContext context) throws IOException;
}
