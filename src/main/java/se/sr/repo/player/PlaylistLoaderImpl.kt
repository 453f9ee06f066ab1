/*
 * Loads a playlist by id and publishes the result as a loading state. prepare stores the id; load
 * then cancels any earlier request and maps the use case's result to Loaded or, on Outcome.Error
 * or a thrown error, to Error. A BehaviorProcessor replays the latest state to new subscribers.
 */
package se.sr.repo.player

import se.sr.android.Outcome
import se.sr.domain.models.player.Playlist
import se.sr.domain.models.player.PlaylistLoadingState
import se.sr.android.usecases.GetPlaylistUseCase

import io.reactivex.rxjava3.processors.BehaviorProcessor

import io.reactivex.rxjava3.core.Flowable

import io.reactivex.rxjava3.disposables.Disposable

internal class PlaylistLoaderImpl(
    private val getPlaylistUseCase: GetPlaylistUseCase,
) : PlaylistLoader {
    private val stateProcessor = BehaviorProcessor.create<PlaylistLoadingState>()
    override val state: Flowable<PlaylistLoadingState> = stateProcessor
    private var disposable: Disposable? = null
    private var _playlistId: Int? = null

    override suspend fun load() {
        // Disposing first keeps a slower earlier request from overwriting this one's state.
        disposable?.dispose()

        // With no prepared id, load does nothing and no state is emitted.
        _playlistId?.also { playlistId ->
            val single = getPlaylistUseCase.invoke(playlistId)
            disposable = single.subscribe(
                { outcome ->
                    when (outcome) {
                        is Outcome.Error -> {
                            stateProcessor.onNext(PlaylistLoadingState.Error)
                        }

                        is Outcome.Success -> {
                            stateProcessor.onNext(
                                PlaylistLoadingState.Loaded(outcome.result)
                            )
                        }
                    }
                },
                { throwable ->
                    stateProcessor.onNext(PlaylistLoadingState.Error)
                }
            )
        }
    }

    fun prepare(playlistId: Int) {
        _playlistId = playlistId
    }
}
