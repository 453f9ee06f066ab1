/*
 * Exposes the native start page's module list as LiveData, built from the use case result
 * converted to a Flowable and then to LiveData. An Error outcome is reported to Crashlytics and
 * mapped to an empty list, so observers receive a list in both cases.
 */
package se.sr.android.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.sr.android.Outcome
import se.sr.repo.models.home.ModuleBlueprintModel
import se.sr.repo.stores.start.StartStructureUseCase

class StartNativeViewModel(
    startStructureUseCase: StartStructureUseCase
) : ViewModel() {

    val dataObservable: LiveData<List<ModuleBlueprintModel>>

    init {
        dataObservable = startStructureUseCase()
            .toFlowable()
            .toLiveData()
            .map { outcome ->
                when (outcome) {
                    is Outcome.Success -> {
                        outcome.result
                    }
                    is Outcome.Error -> {
                        // Uses the carried throwable when present and otherwise wraps the message,
                        // so a report is recorded either way.
                        FirebaseCrashlytics.getInstance().recordException(outcome.error ?: Throwable(outcome.message))
                        emptyList<ModuleBlueprintModel>()
                    }
                }
            }
    }
}
