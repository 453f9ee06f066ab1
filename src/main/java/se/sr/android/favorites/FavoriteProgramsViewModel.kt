/*
 * Builds the rows for the favorite programs screen and turns taps, menu clicks and swipes into
 * view events. A list of hidden ids drives a switchMap. Each change re-reads the favorites,
 * filters out hidden ids and maps the rest to adapter items. The items property merges that result
 * with a loading placeholder. A swipe hides an id, a confirm unfollows it and unhides it, and an
 * undo only unhides it. Navigation leaves through viewActionEvents.
 */
package se.sr.android.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import se.sr.android.Outcome
import se.sr.android.event.Event
import se.sr.android.programs.ProgramAdapterItem
import se.sr.android.structure.SwipablePresenterOrViewModel
import se.sr.android.usecases.program.UnfollowProgramsUseCase
import se.sr.core.Messaging
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.utils.ImageUrl
import se.sr.repo.programs.repositories.FavoriteProgramsUseCase
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class FavoriteProgramsViewModel(
    favoriteProgramsUseCase: FavoriteProgramsUseCase,
    private val unfollowProgramsUseCase: UnfollowProgramsUseCase,
    resources: FavoriteProgramsViewModelResources,
    private val eventTracker: EventTracker
) : ViewModel(), SwipablePresenterOrViewModel {

    /**
     * Ids hidden while a swipe waits for confirm or undo; each new value makes the switchMap below
     * subscribe to the favorites stream again.
     */
    private val shelfOfProgramsToBeTemporarilyHidden: MutableLiveData<List<Int>> =
        MutableLiveData(listOf())

    /**
     * Internal, so it can be set from within the module, while views observe only the read-only
     * viewActionEvents.
     */
    internal val _viewActionEvents: MutableLiveData<Event<ProgramViewActions>> =
        MutableLiveData<Event<ProgramViewActions>>()
    val viewActionEvents: LiveData<Event<ProgramViewActions>> = _viewActionEvents

    /**
     * Starts out holding one loading row, so items has something to show before the favorites
     * arrive.
     */
    private val _loadingItem = MutableLiveData<List<ProgramAdapterItem>>(
        listOf(ProgramAdapterItem.LoadingItem(resources.loadingTitle))
    )

    // Favorite programs without the ones hidden by a pending swipe; an empty result shows the first-time-use text
    private val _programs: LiveData<List<ProgramAdapterItem>> =
        shelfOfProgramsToBeTemporarilyHidden.switchMap { temporarilyHiddenPrograms ->
            favoriteProgramsUseCase().map { outcome ->
                    when (outcome) {
                        is Outcome.Success -> {
                            // Example: with hidden [7] and favorites with ids 3 and 7, only 3 is
                            // shown; with only 7, or with an Error outcome, the list is empty and
                            // the first-time-use text takes its place.
                            outcome.result
                                .filter { it.id !in temporarilyHiddenPrograms }
                                .map { program ->
                                    ProgramAdapterItem.ProgramListItem(
                                        id = program.id,
                                        title = program.name,
                                        description = program.description,
                                        image = ImageUrl.getImageUri(program.imageUrl.toString(), ImageUrl.Preset.MEDIUM).toString(),
                                        clickAction = {
                                            _viewActionEvents.value = Event(
                                                ProgramViewActions.OpenProgramPage(program.id)
                                            )
                                        }
                                    )
                                }
                        }
                        is Outcome.Error -> listOf()
                    }
                }.map { items ->
                    if (items.isEmpty()) {
                        listOf(ProgramAdapterItem.FullScreenTextItem(resources.firstTimeUseText))
                    } else {
                        items
                    }
                }
            .toLiveData()
        }

    /**
     * Each source posts its whole list, so observers see whichever list was posted last, not a
     * union of the two.
     */
    val items = MediatorLiveData<List<ProgramAdapterItem>>().apply {
        addSource(_loadingItem) {
            postValue(it)
        }
        addSource(_programs) {
            postValue(it)
        }
    }

    val toolbarText = resources.toolbarName

    init {
        // Runs once per ViewModel instance, so the screen is reported when the ViewModel is
        // created.
        trackScreen()
    }

    private fun trackScreen() {
        // Reports the same screen twice, once to the typed event tracker and once through
        // Messaging.
        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.FavoritesPrograms)))
        Messaging.send(Tracking.Screen("favoriter_favoritprogram"))
    }

    fun menuClick() {
        // Uses setValue, so it must be called on the main thread, unlike the postValue calls for
        // the hidden list.
        _viewActionEvents.value = Event(ProgramViewActions.OpenHamburgerMenu)
    }

    override fun onItemsSwiped(indexToHide: Int) {
        // The swiped value is matched against program ids in the filter; plus appends even if the
        // value is already present.
        shelfOfProgramsToBeTemporarilyHidden.postValue(shelfOfProgramsToBeTemporarilyHidden.value.orEmpty() + indexToHide)
    }

    override fun onSwipeConfirm(indexToRemove: Int) {
        // Unfollows the program, then drops its id from the hidden list; whether it stays out of
        // view depends on what the favorites stream then returns.
        unfollowProgramsUseCase(listOf(indexToRemove))
        // Kotlin's minus on a list removes only the first matching occurrence.
        shelfOfProgramsToBeTemporarilyHidden.postValue(shelfOfProgramsToBeTemporarilyHidden.value.orEmpty() - indexToRemove)
    }

    override fun onSwipeUndo(indexToUndo: Int) {
        // Only unhides the program and unfollows nothing, so it shows again once the switchMap
        // re-emits.
        shelfOfProgramsToBeTemporarilyHidden.postValue(shelfOfProgramsToBeTemporarilyHidden.value.orEmpty() - indexToUndo)
    }

    /**
     * Navigation requests the view acts on: open the menu, or open a program page by its id.
     */
    sealed class ProgramViewActions {
        object OpenHamburgerMenu : ProgramViewActions()
        data class OpenProgramPage(val programId: Int) : ProgramViewActions()
    }
}
