/*
 * An empty abstract base type with no fields or methods.
 */
package se.sr.android.structure;

public abstract class BaseComponent {
}
