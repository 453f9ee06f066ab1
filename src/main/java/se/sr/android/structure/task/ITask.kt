/*
 * Runnable unit that returns a nullable result and can be cancelled through an injected ICancelled
 * check.
 */
package se.sr.android.structure.task

interface ITask<R> {
    fun execute(): R?
    fun setCancelableRunner(runner: ICancelled)
}
