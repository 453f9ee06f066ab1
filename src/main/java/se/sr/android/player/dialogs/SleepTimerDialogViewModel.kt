/*
 * Builds the sleep-timer option list once, at construction, and exposes it together with a dismiss
 * signal as LiveData. The use case is set up by whether the build is a Play release, and it yields
 * option descriptions. Each description is mapped onto one of three injected item view models.
 * Their dismissAction posts Event(true) to the dismiss LiveData that the fragment observes.
 */
package se.sr.android.player.dialogs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import se.sr.android.event.Event
import se.sr.android.player.usecases.SleepTimerOptions
import se.sr.android.player.usecases.SleepTimerOptionsUseCase
import se.sr.core.utils.IBuildConfigProvider
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class SleepTimerDialogViewModel constructor(
    private val setSleepTimerViewModel: SetSleepTimerViewModel,
    private val cancelSleepTimerViewModel: CancelSleepTimerViewModel,
    private val endOfEpisodeSleepTimerViewModel: EndOfEpisodeSleepTimerViewModel,
    mutableDismissEvent: MutableLiveData<Event<Boolean>>,
    private val eventTracker: EventTracker,
    buildConfig: IBuildConfigProvider
) : ViewModel() {

    private val _sleepTimerOptions = MutableLiveData<List<BottomDialogViewModel>>()
    val sleepTimerOptions: LiveData<List<BottomDialogViewModel>> = _sleepTimerOptions

    private val sleepTimerOptionsUseCase: SleepTimerOptionsUseCase =
        SleepTimerOptionsUseCase(buildConfig.isPlayRelease());

    val dismissEvent: LiveData<Event<Boolean>> = mutableDismissEvent

    init {
        val sleepTimerOptions = sleepTimerOptionsUseCase.invoke()
            .map { sleepTimerOption -> mapToBottomDialogViewModel(sleepTimerOption) }

        // This uses the value setter, so the view model must be created on the main thread.
        _sleepTimerOptions.value = sleepTimerOptions
    }

    private fun mapToBottomDialogViewModel(sleepTimerOption: SleepTimerOptions): BottomDialogViewModel {
        // The when must cover every SleepTimerOptions subtype because its value is returned.
        return when (sleepTimerOption) {
            is SleepTimerOptions.CancelSleepTimerItem -> cancelSleepTimerViewModel.also { viewModel ->
                viewModel.dismissAction = {
                    mutableDismissEvent.value = Event(true)
                }
            }

            SleepTimerOptions.EndOfEpisodeSleepTimerItem -> {
                endOfEpisodeSleepTimerViewModel.also { viewModel ->
                    eventTracker.send(Events.PlayerView.SleepTimerEndOfSound)
                    viewModel.dismissAction = {
                        mutableDismissEvent.value = Event(true)
                    }
                }
            }

            is SleepTimerOptions.SetSleepTimerItem -> setSleepTimerViewModel.also { viewModel ->
                viewModel.timeInMillisList.add(sleepTimerOption.milliseconds)
                // Every SetSleepTimerItem reuses this one injected instance and appends its
                // milliseconds to timeInMillisList in use-case order.
                viewModel.dismissAction = {
                    eventTracker.send(Events.PlayerView.SleepTimerTimeInterval)
                    mutableDismissEvent.value = Event(true)
                }
            }
        }
    }


    /**
     * Member functions cannot see constructor parameters, so the parameter is kept as a property.
     * The dismiss lambdas read it only when they run, which is after this initializer.
     */
    private val mutableDismissEvent = mutableDismissEvent


}
