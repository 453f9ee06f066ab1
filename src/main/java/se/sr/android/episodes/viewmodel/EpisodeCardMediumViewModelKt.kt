/*
 * Obtains the card ViewModel from the composition's ViewModelStoreOwner, keyed by stableId so each
 * card keeps its own instance. In inspection mode it returns the no-behavior fake; otherwise it
 * returns the real implementation.
 */
package se.sr.android.episodes.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun createEpisodeCardMediumViewModel(stableId: String): EpisodeCardMediumViewModel {
    // Throws IllegalStateException with this message when no owner is provided.
    checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    val viewModelStoreOwner = LocalViewModelStoreOwner.current!!

    // Uses the owner's default creation extras when it offers them, and empty extras otherwise.
    val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
        viewModelStoreOwner.defaultViewModelCreationExtras
    } else {
        CreationExtras.Empty
    }

    return if (LocalInspectionMode.current) {
        viewModel(
            modelClass = EpisodeCardMediumViewModelFake::class,
            viewModelStoreOwner = viewModelStoreOwner,
            key = stableId,
            extras = creationExtras
        )
    } else {
        viewModel(
            modelClass = EpisodeCardMediumViewModelImp::class,
            viewModelStoreOwner = viewModelStoreOwner,
            key = stableId,
            extras = creationExtras,
        )
    }
}
