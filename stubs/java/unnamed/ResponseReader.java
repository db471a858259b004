// Stand-in for the log transport's LogResponse: the next-request delay read from the JSON answer.
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.io.Reader;

public final class ResponseReader {
    public final long nextRequestMillis;

    public ResponseReader(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }

    public static ResponseReader parse(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    // Protobuf's JSON writes 64-bit numbers as strings.
                    return new ResponseReader(json.peek() == JsonToken.STRING
                            ? Long.parseLong(json.nextString()) : json.nextLong());
                }
                json.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } catch (IllegalStateException | NumberFormatException e) {
            throw new IOException("Malformed response", e);
        } finally {
            json.close();
        }
    }
}
