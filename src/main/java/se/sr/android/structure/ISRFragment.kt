/*
 * Requires an implementer to expose an integer fragmentId.
 */
package se.sr.android.structure

interface ISRFragment {
    val fragmentId: Int
}
