/*
 * Composite key of three values, compared field by field with null-safe equality and hashed by XOR
 * of each field's hash.
 */
package values;

import androidx.camera.camera2.internal.r0_2;

import java.util.Objects;

public final class TrioKey {
    public final za.b_2 first;
    public final za.b_2 second;
    public final za.c third;

    public TrioKey(za.b_2 first, za.b_2 second, za.c third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof TrioKey)) {
            return false;
        } else {
            return Objects.equals(this.first, ((TrioKey)other).first) && Objects.equals(this.second, ((TrioKey)other).second) && Objects.equals(this.third, ((TrioKey)other).third);
        }
    }

    public final int hashCode() {
        // A null field adds 0, and because XOR ignores order, swapping first and second keeps the
        // same hash.
        return Objects.hashCode(this.first) ^ Objects.hashCode(this.second) ^ Objects.hashCode(this.third);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[ ");
        sb.append(this.first);
        sb.append(" , ");
        sb.append(this.second);
        sb.append(" : ");
        // Prints third by its a field, or the text null when third is absent.
        return r0_2.p(sb, this.third == null ? "null" : Integer.valueOf(this.third.a), " ]");
    }
}
