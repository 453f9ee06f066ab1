/*
 * Transforms a task result; Task applies each modifier in order to run's output.
 */
package se.sr.android.structure.task

interface IModify<T> {
    fun modify(original: T):T
}
