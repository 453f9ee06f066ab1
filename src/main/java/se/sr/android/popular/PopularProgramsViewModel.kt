package se.sr.android.popular

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.sr.android.Outcome
import se.sr.android.event.Event
import se.sr.android.programs.ProgramAdapterItem
import se.sr.android.utils.RefreshableLiveData
import se.sr.core.Messaging
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.utils.ImageUrl
import se.sr.repo.programs.repositories.PopularProgramsUseCase
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

/**
 * Exposes popular programs as adapter items, starting with a loading row that the first result
 * from the use case replaces.
 */
class PopularProgramsViewModel(
    private val eventTracker: EventTracker,
    popularProgramsUseCase: PopularProgramsUseCase,
    resources: PopularProgramsViewModelResources
) : ViewModel() {

    sealed class ProgramViewActions {
        data class OpenProgramPage(val programId: Int) : ProgramViewActions()
    }

    internal val _viewActionEvents = MutableLiveData<Event<ProgramViewActions>>()
    val viewActionEvents: LiveData<Event<ProgramViewActions>> = _viewActionEvents

    private val _loadingItem = MutableLiveData<List<ProgramAdapterItem>>(
        listOf(ProgramAdapterItem.LoadingItem(resources.loadingTitle))
    )

    private val _programs = RefreshableLiveData {
        popularProgramsUseCase().map { outcome ->
            when (outcome) {
                is Outcome.Success -> {
                    outcome.result.map {
                        ProgramAdapterItem.ProgramListItem(
                            it.id,
                            it.name,
                            it.description,
                            ImageUrl.getImageUri(it.imageUrl, ImageUrl.Preset.MEDIUM).toString()
                        ) {
                            // Each item wraps its own id in a one-shot Event, so a click opens
                            // that program once even if the value is observed again.
                            _viewActionEvents.value = Event(ProgramViewActions.OpenProgramPage(it.id))
                        }
                    }
                }
                is Outcome.Error -> {
                    outcome.error?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                    // Tapping the error row calls refresh, which reloads the stream instead of
                    // leaving the error on screen.
                    listOf(ProgramAdapterItem.ErrorItem { refresh() })
                }
            }
        }.map {
            // An empty successful result becomes a single full-screen text row, so the list is
            // never blank.
            if (it.isNotEmpty()) {
                it
            } else {
                listOf(ProgramAdapterItem.FullScreenTextItem(resources.emptyText))
            }
        }.let { it.toLiveData() }
    }

    val items = MediatorLiveData<List<ProgramAdapterItem>>()

    init {
        // Screen tracking fires once per view model, not on every configuration change.
        trackScreen()

        // Both sources post into the same list, so whichever emits last wins; the loading row is
        // shown until the programs stream delivers.
        items.addSource(_loadingItem) { items.postValue(it) }
        items.addSource(_programs) { items.postValue(it) }
    }

    val toolbarText = resources.toolbarName

    internal fun refresh() {
        _programs.refresh()
    }

    private fun trackScreen() {
        Messaging.send(Tracking.Screen("programlist_populärt"))
        eventTracker.send(
            Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.ProgramsPopular))
        )
    }

    companion object {
        internal val TAG = PopularProgramsViewModel::class.java.simpleName
    }
}
