/*
 * Holds a copy of a list together with a revision number. Equality and hash use only the items, so
 * equal lists with different revisions compare equal.
 */
package values;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;
    public final int revision;

    public ItemList(ArrayList items, int rev) {
        this.items = new ArrayList(items);
        this.revision = rev;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ItemList)) return false;
        return items.equals(((ItemList) other).items);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + items + " }";
    }
}
