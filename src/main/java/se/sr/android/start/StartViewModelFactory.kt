package se.sr.android.start

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.LazyThreadSafetyMode

/**
 * Create a [Lazy] wrapper around [ViewModelProvider] that also takes care of creating the requested viewmodel
 * via the [viewModelProducer] supplied when calling this function.
 * @param viewModelProducer function that creates the desired view model instance
 */
internal inline fun <reified T : ViewModel> Fragment.assistedViewModel(
    /**
     * Creation method for the view model.
     */
    noinline viewModelProducer: (SavedStateHandle) -> T
): Lazy<T> {
    // The fragment itself is both the store owner and the source of default creation extras; the
    // lazy keeps both producers reading the same owner.
    val ownerProducer = lazy(LazyThreadSafetyMode.NONE) { this }
    // The factory receives the fragment arguments as default state, so the SavedStateHandle passed
    // to the producer starts out with them.
    return createViewModelLazy(
        viewModelClass = T::class,
        storeProducer = { ownerProducer.value.viewModelStore },
        extrasProducer = {
            (ownerProducer.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                /**
                 * Every requested class is served by viewModelProducer, so the unchecked cast
                 * holds only while the producer returns the type this delegate was created for.
                 */
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T = viewModelProducer(handle) as T
            }
        }
    )
}
