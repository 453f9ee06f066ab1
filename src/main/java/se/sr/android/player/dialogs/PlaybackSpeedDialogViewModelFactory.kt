/*
 * Lets ViewModelProvider build PlaybackSpeedDialogViewModel with the resources and two use cases
 * given to this factory.
 */
package se.sr.android.player.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import se.sr.android.player.usecases.PlaybackSpeedOptionsUseCase
import se.sr.android.player.usecases.UpdatePlaybackSpeedUseCase

internal class PlaybackSpeedDialogViewModelFactory(
    private val resources: PlaybackSpeedDialogViewModel.PlaybackSpeedDialogResources,
    private val updatePlaybackSpeedUseCase: UpdatePlaybackSpeedUseCase,
    private val playbackSpeedOptionsUseCase: PlaybackSpeedOptionsUseCase
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never read; because the cast to T is unchecked, callers must request
        // PlaybackSpeedDialogViewModel.
        return PlaybackSpeedDialogViewModel(resources, updatePlaybackSpeedUseCase, playbackSpeedOptionsUseCase) as T
    }
}
