/*
 * Supplies, on each call, the activity's default view-model factory, for code that takes a
 * factory-producing function.
 */
package se.sr.android.develop.playground

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
