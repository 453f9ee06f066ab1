/*
 * Adapts a Kotlin lambda to an androidx.lifecycle Observer and forwards each changed value to it.
 * Equality and hash code follow the wrapped lambda rather than the wrapper, so two wrappers around
 * one lambda count as the same observer.
 */
package se.sr.android.structure

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class MainTabObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
