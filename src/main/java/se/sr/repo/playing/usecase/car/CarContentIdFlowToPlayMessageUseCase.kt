/*
 * Turns content ids emitted by the player into Play messages, only while in car mode and only for
 * content the timeline does not already hold. Each id is paired with the latest timeline state. It
 * is then dropped if that state contains it, or if the car check fails. It becomes a remote-source
 * Play only when it converts to a content id; otherwise it is filtered out.
 */
package se.sr.repo.playing.usecase.car

import io.reactivex.rxjava3.core.Flowable
import java.util.Optional

import se.sr.core.Modules
import se.sr.core.utils.Outcome
import se.sr.core.utils.car.UiModeManagerProvider
import se.sr.core.utils.takeIfSuccess
import se.sr.player.SRPlayer
import se.sr.player.models.asContentIdOrNull
import se.sr.repo.messages.Play
import se.sr.repo.models.timeline.TimelineState
import se.sr.repo.models.timeline.containsContentId
import se.sr.repo.stores.timeline.ITimelineModule

/**
 * Takes values from [SRPlayer.contentIdFlow], and if current [ContentId] is not currently
 * part of the [TimelineState], it creates a [Play] message to represent this content.
 */
class CarContentIdFlowToPlayMessageUseCase(
        private val uiModeProvider: UiModeManagerProvider
) {

    val timelineModule by lazy { Modules.require<ITimelineModule>() }
    val srPlayer by lazy { Modules.require<SRPlayer>() }

    fun get(): Flowable<Play> {
        return srPlayer
                .contentIdFlow
                .withLatestFrom(timelineModule.getTimelineState()) { contentId, timelineState ->
                    val state = timelineState.takeIfSuccess()?.result
                    // A non-success outcome leaves state null, so the next filter lets the id
                    // through.
                    contentId to state
                }
                .filter { (contentId, state) ->
                    state?.containsContentId(contentId) != true
                }
                .filter {
                    // Evaluated for each emission, so car mode is checked at the moment each id
                    // arrives.
                    uiModeProvider.isInCar()
                }
                .mapOptional { (item) ->
                    Optional.ofNullable<Play>(item.asContentIdOrNull()
                            ?.let { Play.ByRemoteSourceId(id = it) })
                }
    }
}
