package libraryversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    /**
     * Fixed when the list is built; later additions appear only through source.
     */
    public final String versionString;
    public final MultiDispatcher source;

    public LibraryVersionList(Set<LibraryVersion> set, MultiDispatcher multiDispatcher) {
        this.versionString = joinLibraries(set);
        this.source = multiDispatcher;
    }

    /**
     * Writes name/version pairs separated by single spaces, in the set's iteration order. For
     * example, {a 1, b 2} gives "a/1 b/2", and an empty set gives "".
     */
    public static String joinLibraries(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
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
     * The fixed string is returned unchanged when source's set is empty; otherwise the current
     * entries follow after one space.
     */
    public final String getVersionString() {
        String str = this.versionString;
        MultiDispatcher multiDispatcher = this.source;
        Set unmodifiableSet;
        // source must be a kind-0 dispatcher whose target is a HashSet, or the cast fails. Access
        // is guarded by locking on that set.
        synchronized (multiDispatcher.target) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) multiDispatcher.target);
        }
        if (unmodifiableSet.isEmpty()) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(' ');
        synchronized (this.source.target) {
            unmodifiableSet = Collections.unmodifiableSet((HashSet) this.source.target);
        }
        sb.append(joinLibraries(unmodifiableSet));
        return sb.toString();
    }
}
