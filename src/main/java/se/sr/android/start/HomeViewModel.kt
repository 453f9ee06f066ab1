/*
 * Exposes the start-structure use case's stream as LiveData of module blueprints. Success passes
 * the list through. An error is recorded in Crashlytics and replaced by an empty list, which
 * clears the home screen.
 */
package se.sr.android.start

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.toLiveData

import com.google.firebase.crashlytics.FirebaseCrashlytics

import se.sr.android.Outcome
import se.sr.repo.models.home.ModuleBlueprintModel
import se.sr.repo.stores.start.StartStructureUseCase

class HomeViewModel(startStructureUseCase: StartStructureUseCase) : ViewModel() {

    val dataObservable: LiveData<List<ModuleBlueprintModel>> =
        startStructureUseCase().toFlowable().toLiveData().map { outcome ->
            when (outcome) {
                is Outcome.Success<List<ModuleBlueprintModel>> -> outcome.result
                is Outcome.Error -> {
                    // When the outcome carries no throwable, one is built from its message so the
                    // error is still recorded.
                    FirebaseCrashlytics.getInstance()
                        .recordException(outcome.error ?: Throwable(outcome.message))
                    emptyList()
                }
            }
        }

}
