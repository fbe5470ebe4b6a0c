// Stand-in (plain declaration) for Compose runtime's Composer (Compose is not in pom.xml)
package androidx.compose.runtime;

public interface Composer {
    void updateRememberedValue(Object value);
}
