/*
 * Supplies, on each call, the activity's view-model store, for code that takes a store-producing
 * function.
 */
package se.sr.android.develop.playground

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
