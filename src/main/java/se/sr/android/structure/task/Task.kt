/*
 * Runs a subclass's work and then passes its result through the constructor's modifiers in the
 * order they were given. Execution returns null if the cancellation check reports true either
 * before the work starts or right after it ends. Without a cancelable runner, the task is never
 * treated as cancelled.
 */
package se.sr.android.structure.task

abstract class Task<Result, Start>(
    vararg modifiers: IModify<Result>,
) : ITask<Result> {
    private val modifiers: MutableList<IModify<Result>> = ArrayList()
    private var cancelRunner: ICancelled? = null
    private var provider: ITask<Start>? = null

    init {
        if (modifiers.isNotEmpty()) this.modifiers.addAll(modifiers)
    }

    private val isCancelled: Boolean
        get() = cancelRunner?.cancelled() == true

    override fun execute(): Result? {
        if (isCancelled) return null
        var res = run()
        // If cancellation is raised while run is working, its result is dropped before any
        // modifier is applied.
        if (isCancelled) return null
        for (mod: IModify<Result> in modifiers) {
            @Suppress("UNCHECKED_CAST")
            res = mod.modify(res as Result)
        }
        return res
    }

    override fun setCancelableRunner(runner: ICancelled) {
        cancelRunner = runner
    }

    protected abstract fun run(): Result?
}
