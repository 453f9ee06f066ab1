/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, reading the property each time
 * invoke runs rather than once at construction.
 */
package se.sr.android.structure

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class DefaultViewModelFactory1(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
