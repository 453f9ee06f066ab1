/*
 * Loads all active programs once, at construction, and exposes the result as a state flow for the
 * tab screen. The state goes from Initial to Loading, then to Loaded with the programs grouped by
 * first title character, or to Error. The subscription is held in a composite disposable that is
 * disposed when the view model is cleared.
 */
package se.sr.android.categories.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.sr.android.Outcome
import se.sr.android.programs.composables.ProgramListItemData
import se.sr.android.programs.mapToProgramListData
import se.sr.domain.usecases.program.GetAllActiveProgramsUseCase
import se.sr.core.extensions.onMain

class AllProgramsTabViewModel(
    private val getAllActiveProgramsUseCase: GetAllActiveProgramsUseCase
) : ViewModel() {

    companion object {
        val TAG = AllProgramsTabViewModel::class.java.name
    }

    sealed class AllProgramsTabState {
        data class Loaded(val programsMap: Map<Char, List<ProgramListItemData>>) : AllProgramsTabState()
        data object Initial : AllProgramsTabState()
        data object Loading : AllProgramsTabState()
        data object Error : AllProgramsTabState()
    }

    private val disposables = CompositeDisposable()
    private val _uiState = MutableStateFlow<AllProgramsTabState>(AllProgramsTabState.Initial)
    val uiState: StateFlow<AllProgramsTabState> = _uiState


    init {
        fetchAllPrograms()
    }

    private fun fetchAllPrograms() {
        // Runs during construction, so collectors see Loading or a later state, not Initial.
        _uiState.value = AllProgramsTabState.Loading
        disposables.add(
            getAllActiveProgramsUseCase()
                .onMain()
                .subscribe(
                    { it ->
                        if (it is Outcome.Success) {
                            // Programs grouped by the first character of their title
                            val programs = mapToProgramListData(it.result).groupBy { it.title.first() }
                            // Keys are the raw first character, so titles starting with "e" and
                            // "E" form separate groups. Key order follows first appearance in the
                            // mapped list.
                            _uiState.value = AllProgramsTabState.Loaded(programs)
                        } else if (it is Outcome.Error) {
                            // Any other outcome leaves the state at Loading.
                            _uiState.value = AllProgramsTabState.Error
                        }
                    },
                    { e ->
                        _uiState.value = AllProgramsTabState.Error
                        // Only stream failures are reported and logged; Error outcomes just change
                        // state.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Log.e(TAG, "Unable to get all programs", e)
                    }
                )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a pending fetch from writing state after clearing.
        disposables.dispose()
    }
}
