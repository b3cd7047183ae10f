/*
 * Makes all instances equal to each other, with one constant hash code.
 */
package app.db.phone;

public class FixedHashObject {

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FixedHashObject;
    }

    @Override
    public int hashCode() {
        return 100;
    }
}
