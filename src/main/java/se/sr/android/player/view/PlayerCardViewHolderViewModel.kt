/*
 * Backs one player card: exposes follow state from FollowStateUseCase as LiveData, adds or removes
 * the program as a favorite on request, and then sends a follow or unfollow tracking event. The
 * tracking parameters come from the program that init loads, so until that load emits, or if it
 * fails, follow actions still run but send no event. dispose clears that load.
 */
package se.sr.android.player.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.sr.android.player.usecases.FollowState
import se.sr.android.player.usecases.FollowStateUseCase
import se.sr.domain.usecases.program.favorite.AddFavoriteProgramUseCase
import se.sr.domain.usecases.program.favorite.RemoveFavoriteProgramsUseCase
import se.sr.repo.models.programs.IProgram
import se.sr.repo.stores.programs.ProgramModule
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class PlayerCardViewHolderViewModel(
    followStateUseCase: FollowStateUseCase,
    private val removeFavoriteProgramsUseCase: RemoveFavoriteProgramsUseCase,
    private val addFavoriteProgramUseCase: AddFavoriteProgramUseCase,
    private val eventTracker: EventTracker,
    private val programModule: ProgramModule
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * invoke takes no program id here, so this state is not filtered by the id given to init.
     */
    val getStateForProgram: LiveData<FollowState> =
        followStateUseCase.invoke().toLiveData()

    /**
     * Written only by setTrackingParameters and reset by init; null means the matching event is
     * skipped.
     */
    private var trackingEventParametersFollow: Events.PlayerView.Follow? = null
    private var trackingEventParametersUnfollow: Events.PlayerView.UnFollow? = null

    /**
     * A null id launches nothing and returns null; otherwise the job runs on viewModelScope's main
     * dispatcher and tracks only after the add returns.
     */
    fun followProgram(programId: Int?) = programId?.let {
        viewModelScope.launch {
            addFavoriteProgramUseCase.invoke(it)
            trackFollow()
        }
    }

    fun unFollowProgram(programId: Int?) = programId?.let {
        // Unlike follow, this runs on the IO dispatcher, so trackUnFollow reads the parameters off
        // the main thread.
        viewModelScope.launch(context = Dispatchers.IO) {
            removeFavoriteProgramsUseCase.invoke(listOf(it))
            trackUnFollow()
        }
    }

    /**
     * Each call replaces the previous subscription and clears the tracking parameters; the
     * program loaded for this call sets them.
     */
    fun init(it: Int?) {
        // clear, not dispose, keeps the composite usable for the add below.
        disposables.clear()
        trackingEventParametersFollow = null
        trackingEventParametersUnfollow = null
        // A null id leaves both parameters null; because of observeOn, a loaded program's
        // parameters are written on the main thread.
        it?.let { id ->
            disposables.add(
                programModule.getProgram(id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ program ->
                        setTrackingParameters(program)
                    }) {
                        // Errors are ignored; tracking parameters stay unset.
                    }
            )
        }
    }

    /**
     * Both events are built from the same program, so follow and unfollow report identical fields;
     * each new emission overwrites both.
     */
    private fun setTrackingParameters(program: IProgram) {
        val screenNameType = EventParameters.ScreenName.Type.Player
        trackingEventParametersUnfollow = Events.PlayerView.UnFollow(
            EventParameters.ChannelId(program.channel.id),
            EventParameters.ProgramName(program.name),
            EventParameters.ProgramId(program.id),
            EventParameters.ProgramCategory(program.category.name),
            EventParameters.ScreenName(screenNameType)
        )
        trackingEventParametersFollow = Events.PlayerView.Follow(
            EventParameters.ChannelId(program.channel.id),
            EventParameters.ProgramName(program.name),
            EventParameters.ProgramId(program.id),
            EventParameters.ProgramCategory(program.category.name),
            EventParameters.ScreenName(screenNameType)
        )
    }

    /**
     * Sends nothing when no program has been loaded since the last init.
     */
    private fun trackFollow() {
        trackingEventParametersFollow?.let {
            eventTracker.send(it)
        }
    }

    private fun trackUnFollow() {
        trackingEventParametersUnfollow?.let {
            eventTracker.send(it)
        }
    }

    fun dispose() {
        // clear leaves the composite reusable, so a later init after recycling can subscribe
        // again.
        disposables.clear()
    }
}
