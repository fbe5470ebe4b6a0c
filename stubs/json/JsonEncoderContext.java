// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext (renamed)
package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonEncoderContext {

    public final JsonWriter jsonWriter;

    public JsonEncoderContext(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
    }

    /**
     * Writes nothing; the library encodes the object into jsonWriter.
     */
    public JsonEncoderContext add(Object obj) throws IOException {
        return this;
    }

    public void finish() throws IOException {
    }
}
