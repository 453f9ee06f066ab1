/*
 * Returns the activity's view-model store, reading it from the activity every time it is invoked.
 */
package se.sr.android.player.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ViewModelStoreProvider2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
