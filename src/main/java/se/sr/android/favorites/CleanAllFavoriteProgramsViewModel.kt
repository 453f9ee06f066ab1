/*
 * Offers one menu action that unfollows the current favorite programs and then asks the view to
 * close. A tap takes the first emission of the favorites stream and maps it to program ids. Those
 * ids go to the unfollow use case, and then a dismiss event is posted. The subscription is kept so
 * it can be disposed in onCleared.
 */
package se.sr.android.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.Disposable
import se.sr.android.Outcome
import se.sr.android.event.Event
import se.sr.android.player.dialogs.BottomDialogViewModel
import se.sr.android.player.dialogs.TextActionViewModel
import se.sr.android.usecases.program.UnfollowProgramsUseCase
import se.sr.repo.programs.repositories.FavoriteProgramsUseCase

class CleanAllFavoriteProgramsViewModel(
    resources: CleanAllFavoriteProgramsViewModelResources,
    unfollowProgramsUseCase: UnfollowProgramsUseCase,
    favoriteProgramsUseCase: FavoriteProgramsUseCase
) : ViewModel() {

    private val _dismissEvent = MutableLiveData<Event<Boolean>>()
    val dismissEvent: LiveData<Event<Boolean>> = _dismissEvent

    private var disposable: Disposable? = null

    val options: LiveData<List<BottomDialogViewModel>> = MutableLiveData<List<BottomDialogViewModel>>(
        listOf(
            TextActionViewModel(resources.removeAllProgramsText) {
                // firstOrError takes only the current value, so later changes to favorites don't
                // trigger another unfollow. A stream that completes without emitting goes to the
                // error handler.
                disposable = favoriteProgramsUseCase()
                    .firstOrError()
                    .map {
                        when (it) {
                            is Outcome.Success -> it.result.map { it.id }
                            is Outcome.Error -> {
                                // A failed lookup becomes an empty id list, so the unfollow use
                                // case is still called, with nothing to unfollow, and the dialog
                                // still closes.
                                listOf()
                            }
                        }
                    }
                    .subscribe({
                        unfollowProgramsUseCase(it)
                        dismiss()
                    }) {
                        // Errors from the stream itself still close the dialog, so the user is
                        // never left with it open.
                        dismiss()
                    }
            }
        )
    )

    private fun dismiss() {
        // postValue can be called from whatever thread the Rx callback runs on, not just the main
        // thread.
        _dismissEvent.postValue(Event(true))
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels a pending favorites lookup so its callbacks don't run after the view model is
        // gone.
        disposable?.dispose()
    }
}
