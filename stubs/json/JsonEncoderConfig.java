// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder settings (renamed)
package json;

import java.util.HashMap;
import java.util.Map;

public class JsonEncoderConfig {

    public Map<Class<?>, Object> objectEncoders = new HashMap<>();

    public Map<Class<?>, Object> valueEncoders = new HashMap<>();

    /**
     * Null here; the library's default encoder throws.
     */
    public Object fallbackEncoder;

    public boolean ignoreNullValues;
}
