/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package se.sr.android.structure;

public final class SRApplication_ComponentTreeDeps {
}
