package provider;

/**
 * Provides instances of T: the generic name of df.c that the member injectors take.
 */
public interface Provider<T> extends df.c<T> {
}
