// Stand-in (plain declaration) for kotlinx-serialization's internal JsonDecodingException
package oi;

public class JsonDecodingException extends RuntimeException {
    public JsonDecodingException(String message) { super(message); }
}
