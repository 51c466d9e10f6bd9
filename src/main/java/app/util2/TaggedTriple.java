/*
 * Immutable serializable triple of two strings and an Integer with value-based equality over all
 * three fields. A null field makes equals and hashCode throw NullPointerException, while toString
 * prints it as null.
 */
package app.util2;

import java.io.Serializable;

public final class TaggedTriple implements Serializable {
    public final String first;
    public final String second;
    public final Integer third;

    public TaggedTriple(String f, String s, Integer t) {
        this.first = f;
        this.second = s;
        this.third = t;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof TaggedTriple)) {
                return false;
            }
            TaggedTriple other = (TaggedTriple) object;
            if (!(first.equals(other.first) && second.equals(other.second) && third.equals(other.third))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31*(31*first + second) + third; for ("a", "b", 1) that is (97*31 + 98)*31 +
        // 1 = 96256.
        return third.hashCode() + ((second.hashCode() + (first.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
