/*
 * Returns the activity's ViewModelStore when invoked, reading it at call time rather than caching
 * it at construction.
 */
package se.sr.android.structure

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class DefaultViewModelStore2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
