/*
 * Empty abstract class; it declares no members for subclasses to inherit.
 */
package se.sr.android.sleep;

public abstract class SleepModuleBase {
}
