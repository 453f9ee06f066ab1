package se.sr.android.player.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class PlaybackSpeedDialogViewModelFactory(
    private val resources: PlaybackSpeedDialogResources
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked: this factory returns this one view model type whatever class is
        // requested.
        return PlaybackSpeedDialogViewModel(resources) as T
    }
}
