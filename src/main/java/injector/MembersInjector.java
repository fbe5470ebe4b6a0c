package injector;

/**
 * Sets the injected fields of a T: the typed form of te.a_2.
 */
public interface MembersInjector<T> {
    void injectMembers(T instance);
}
