/*
 * Lets a ViewModelProvider build the sleep timer dialog's view model with constructor arguments,
 * which the default no-argument factory cannot do. The three sub view models, the dismiss
 * LiveData, the tracker and the build config are handed in once and passed to each view model this
 * factory creates.
 */
package se.sr.android.player.dialogs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import se.sr.android.event.Event
import se.sr.core.utils.IBuildConfigProvider
import se.sr.tracker.model.EventTracker

class SleepTimerDialogViewModelFactory(
    private val setSleepTimerViewModel: SetSleepTimerViewModel,
    private val cancelSleepTimerViewModel: CancelSleepTimerViewModel,
    private val endOfEpisodeSleepTimerViewModel: EndOfEpisodeSleepTimerViewModel,
    private val dismissEvent: MutableLiveData<Event<Boolean>>,
    private val eventTracker: EventTracker,
    private val buildConfig: IBuildConfigProvider
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is never consulted: each call builds a new SleepTimerDialogViewModel from the
     * same held objects and casts it to T, so every instance shares one dismissEvent.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SleepTimerDialogViewModel(
        setSleepTimerViewModel, cancelSleepTimerViewModel, endOfEpisodeSleepTimerViewModel, dismissEvent, eventTracker, buildConfig
    ) as T
}
