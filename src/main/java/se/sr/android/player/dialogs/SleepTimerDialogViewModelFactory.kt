package se.sr.android.player.dialogs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SleepTimerDialogViewModelFactory(
    private val resources: SleepTimerDialogViewModelResources
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Every requested class gets a SleepTimerDialogViewModel, so this factory must only be used
     * for that view model.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = SleepTimerDialogViewModel(resources) as T
}
