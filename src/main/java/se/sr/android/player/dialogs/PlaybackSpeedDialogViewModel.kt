/*
 * Builds the row list for the playback speed dialog and signals when the dialog should close.
 * Speed options from the use case's reactive stream become a title row followed by one speed row
 * per option, exposed as LiveData for the fragment to observe. Each speed row receives the update
 * use case and a callback that emits a dismiss event.
 */
package se.sr.android.player.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.Disposable
import se.sr.android.event.Event
import se.sr.android.player.usecases.PlaybackSpeedOptionsUseCase
import se.sr.android.player.usecases.SpeedOption
import se.sr.android.player.usecases.UpdatePlaybackSpeedUseCase

/**
 * ViewModel to expose available [BottomDialogViewModel] alternatives.
 */
class PlaybackSpeedDialogViewModel(
    private val resources: PlaybackSpeedDialogResources,
    private val updatePlaybackSpeedUseCase: UpdatePlaybackSpeedUseCase,
    playbackSpeedOptionsUseCase: PlaybackSpeedOptionsUseCase,
) : ViewModel() {

    private var disposable: Disposable? = null
    /**
     * The title always comes first, so three speed options yield four rows: the title, then the
     * options in their stream order.
     */
    private val _playbackSpeedOptions: LiveData<List<BottomDialogViewModel>> =
        playbackSpeedOptionsUseCase().map { speedOptions ->
            (listOf(TitleDialogViewModel(resources.playbackSpeedTitle)) + speedOptions.map { validSpeedOption ->
                mapToBottomDialogViewModel(validSpeedOption)
            })
        }.toLiveData()
    val playbackSpeedOptions: LiveData<List<BottomDialogViewModel>> =
        _playbackSpeedOptions
    private val _dismissEvent = MutableLiveData<Event<Boolean>>()
    val dismissEvent: LiveData<Event<Boolean>> = _dismissEvent

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    private fun mapToBottomDialogViewModel(validSpeedOption: SpeedOption): BottomDialogViewModel {
        return PlayerSpeedViewModel(
            resources.playbackSpeedTalkbackResource,
            validSpeedOption.isSelected,
            validSpeedOption.playbackSpeed,
            updatePlaybackSpeedUseCase
        ) {
            // Sets the value directly, so the callback must run on the main thread; each call
            // wraps a fresh true flag.
            _dismissEvent.value = Event(true)
        }
    }

    /**
     * Needed resources to present the dialog properly.
     */
    data class PlaybackSpeedDialogResources(
        val playbackSpeedTitle: String,
        val playbackSpeedTalkbackResource: String,
    )
}
