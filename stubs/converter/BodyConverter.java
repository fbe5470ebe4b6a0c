// Stand-in for Retrofit's Converter (renamed)
package converter;

public interface BodyConverter {
    Object convert(Object value);
}
