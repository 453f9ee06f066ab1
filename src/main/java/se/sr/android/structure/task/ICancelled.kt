/*
 * Cancellation check that Task polls before and after its run step.
 */
package se.sr.android.structure.task

interface ICancelled {
    fun cancelled():Boolean
}
