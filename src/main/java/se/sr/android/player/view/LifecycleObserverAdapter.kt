/*
 * Adapts a Kotlin function into an Observer that hands each changed value to it; equality and hash
 * use the wrapped function, so adapters around one function match.
 */
package se.sr.android.player.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun hashCode(): Int = functionDelegate.hashCode()
}
