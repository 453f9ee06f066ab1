/*
 * Creates DeveloperOptionsViewModel instances wired to the given FirebaseRemoteConfig for the
 * ViewModel provider.
 */
package se.sr.android.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import se.sr.core.FirebaseRemoteConfig

class DeveloperOptionsViewModelFactory(private val firebaseRemoteConfig: FirebaseRemoteConfig) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class assignable from DeveloperOptionsViewModel, ViewModel itself included, passes
        // this check, and any other class throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(DeveloperOptionsViewModel::class.java)) {
            DeveloperOptionsViewModel(
                firebaseRemoteConfig
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
