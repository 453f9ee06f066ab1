/*
 * Turns the popular-programs use case result into adapter rows and sends row clicks out as
 * one-shot navigation events. A liveData block calls the use case once. A success becomes program
 * rows, and any other outcome becomes one error row whose retry calls refresh(). Each list is then
 * relayed into items. A screen-tracking message goes out once, when the ViewModel is created.
 */
package se.sr.android.programlists

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.google.firebase.crashlytics.FirebaseCrashlytics
import se.sr.android.event.Event
import se.sr.android.programs.ProgramAdapterItem
import se.sr.android.utils.RefreshableLiveData
import se.sr.core.Messaging
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.utils.ImageUrl
import se.sr.domain.usecases.program.PopularProgramsUseCase
import se.sr.domain.util.Resource

/**
 * Exposes popular programs as adapter items; the fragment shows a loading row until the first
 * result from the use case replaces it.
 */
class PopularProgramsViewModel(
    popularProgramsUseCase: PopularProgramsUseCase
) : ViewModel() {

    /**
     * Navigation requests from list rows; each carries the id of the program to open.
     */
    sealed class ProgramViewActions {
        data class OpenProgramPage(val programId: Int) : ProgramViewActions()
    }

    /**
     * Row click lambdas set this through the value setter, so clicks must arrive on the main
     * thread.
     */
    internal val _viewActionEvents = MutableLiveData<Event<ProgramViewActions>>()
    val viewActionEvents: LiveData<Event<ProgramViewActions>> = _viewActionEvents

    /**
     * The refresh() method below calls this wrapper's refresh; it is the only source feeding
     * items.
     */
    private val _programs = RefreshableLiveData {
        liveData { emit(popularProgramsUseCase()) }.map { outcome ->
            when (outcome) {
                is Resource.Success -> {
                    // Each program becomes one row whose image URL is rewritten to the MEDIUM
                    // preset.
                    outcome.data.map {
                        ProgramAdapterItem.ProgramListItem(
                            it.id,
                            it.name,
                            it.description,
                            ImageUrl.getImageUri(it.imageUrl.toString(), ImageUrl.Preset.MEDIUM).toString()
                        ) {
                            _viewActionEvents.value = Event(ProgramViewActions.OpenProgramPage(it.id))
                        }
                    }
                }
                else -> {
                    (outcome as? Resource.Error)?.throwable?.let { FirebaseCrashlytics.getInstance().recordException(it) }
                    // Every non-success outcome produces a single retry row, but only a
                    // Resource.Error's throwable is recorded.
                    listOf(ProgramAdapterItem.ErrorItem { refresh() })
                }
            }
        }
    }

    /**
     * Mirrors the latest list from _programs; the source is observed only while items has an
     * active observer.
     */
    val items = MediatorLiveData<List<ProgramAdapterItem>>()

    init {
        trackScreen()

        // postValue hands each list to the main thread, so rapid successive lists may merge into
        // the last one.
        items.addSource(_programs) { items.postValue(it) }
    }

    internal fun refresh() {
        _programs.refresh()
    }

    private fun trackScreen() {
        // Runs from init, so each ViewModel instance reports the screen exactly once.
        Messaging.send(Tracking.Screen("programlist_populärt"))
    }

    companion object {
        internal val TAG = PopularProgramsViewModel::class.java.simpleName
    }
}
