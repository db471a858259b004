// Stand-in for Firebase encoders' EncodingException: a value that cannot be encoded.
package unnamed;

import java.io.IOException;

public final class PayloadEncodingException extends IOException {
    public PayloadEncodingException(String message) {
        super(message);
    }
}
