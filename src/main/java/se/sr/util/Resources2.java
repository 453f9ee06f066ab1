/*
 * Holds no members, and its private constructor blocks instantiation from outside the class.
 */
package se.sr.util;

public final class Resources2 {
    private Resources2() {
        // non-instantiatable
    }

}
