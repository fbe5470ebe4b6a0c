package te;

/**
 * Sets the injected fields of an instance.
 */
public interface a_2 {
    void injectMembers(Object instance);
}
