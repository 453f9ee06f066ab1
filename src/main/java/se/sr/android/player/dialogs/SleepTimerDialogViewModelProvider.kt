/*
 * Supplies the dismiss LiveData and the sleep-timer texts, which are read from string resources.
 */
package se.sr.android.player.dialogs

import android.content.Context
import androidx.lifecycle.MutableLiveData
import se.sr.android.R
import se.sr.android.event.Event

class SleepTimerDialogViewModelProvider {

    /**
     * Each call makes a new, empty instance. The view model and its items share only the instance
     * passed in.
     */
    fun providesDismissEvent(): MutableLiveData<Event<Boolean>> = MutableLiveData()

    fun providesSleepTimerDialogViewModelResources(context: Context): SleepTimerDialogViewModelResources {
        return SleepTimerDialogViewModelResources(
            noActiveSleepTimerText = context.getString(R.string.sleep_timer_no_active),
            endOfEpisodeSleepTimerText = context.getString(R.string.sleep_timer_end_of_episode)
        )
    }

}
