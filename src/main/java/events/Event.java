/*
 * Immutable event that holds a runtime type and a payload, both required to be non-null, and
 * renders them in toString.
 */
package events;

public class Event {
    public final Class type;
    public final Object payload;

    public Event(Class<Object> clazz, Object object) {
        // Null for either argument throws NullPointerException; the type is checked first, so no
        // Event ever has a null field.
        if (clazz == null) {
            throw new NullPointerException();
        } else {
            this.type = clazz;
            if (object == null) {
                throw new NullPointerException();
            } else {
                this.payload = object;
            }
        }
    }

    @Override
    public final String toString() {
        return String.format("Event{type: %s, payload: %s}", this.type, this.payload);
    }
}
