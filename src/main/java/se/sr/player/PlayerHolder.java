/*
 * Declares an empty abstract class with no members, so subclasses inherit only the type.
 */
package se.sr.player;

public abstract class PlayerHolder {
}
