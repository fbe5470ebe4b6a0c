/*
 * Builds a space-separated "name/version" string from a fixed set of LibraryVersion entries
 * captured at construction, and on each request appends the entries currently held in a
 * MultiDispatcher's shared set.
 */
package libraryversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String versionString;
    public final MultiDispatcher source;

    public LibraryVersionList(Set<LibraryVersion> set, MultiDispatcher multiDispatcher) {
        this.versionString = joinLibraries(set);
        this.source = multiDispatcher;
    }

    /**
     * Appends name/version pairs in set iteration order, with a space only between entries; for
     * example libA/1.0 and libB/2.0 give "libA/1.0 libB/2.0", and an empty set gives an empty
     * string.
     */
    public static String joinLibraries(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = it.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    /**
     * Needs source.target to be a HashSet, as made by the no-argument MultiDispatcher constructor.
     * If that set is empty, the fixed string is returned alone; otherwise a space and the joined
     * set follow, e.g. "libA/1.0" plus a set holding libB/2.0 gives "libA/1.0 libB/2.0".
     */
    public final String getVersionString() {
        Set unmodifiableSet;
        synchronized (this.source.target) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) this.source.target);
        }
        if (unmodifiableSet.isEmpty()) {
            return this.versionString;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.versionString);
        sb.append(' ');
        synchronized (this.source.target) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) this.source.target);
        }
        sb.append(joinLibraries(unmodifiableSet));
        return sb.toString();
    }
}
