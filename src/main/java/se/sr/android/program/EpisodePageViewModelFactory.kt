/*
 * Gives the ViewModel provider a ProgramViewModel built for one program id and its resources.
 */
package se.sr.android.program

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class EpisodePageViewModelFactory(
    private val programId: Int,
    private val resources: ProgramViewModel.ProgramViewResources
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new instance from the same id and resources.
        return ProgramViewModel(programId, resources) as T
    }
}
