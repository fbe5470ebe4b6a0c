/*
 * Immutable name/version pair with value equality: two instances are equal when both strings
 * match, and hashCode mixes the same two strings, so equal pairs hash alike and can serve as set
 * entries.
 */
package libraryversion;

import app.dispatch.CommonHelpers;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * A null version throws NullPointerException with the message "Null version"; libraryName is
     * stored as given.
     */
    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version != null) {
            this.version = version;
            return;
        }
        throw new NullPointerException("Null version");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the name hash with 1000003, multiplies by 1000003, then XORs in the version hash;
        // equal pairs therefore always give equal hashes.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return CommonHelpers.appendTwoStrings(sb, this.version, "}");
    }
}
