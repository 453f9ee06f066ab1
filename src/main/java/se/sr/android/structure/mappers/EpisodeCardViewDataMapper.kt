/*
 * Turns an on-demand episode into carousel card view data whose click handler either plays the
 * episode or opens its episode page. The metrics object built up front is shared by the card and
 * by the click handler, which uses its custom dimensions for carousel tracking. On each click the
 * optional recommendations callback runs first. Next, a carousel tracking message is sent if the
 * click carries a label. Then either playback starts and a Start event is sent, or a fragment
 * request is sent with a Tap event; both events are also sent only when there is a label.
 */
package se.sr.android.structure.mappers

import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.episodes.PlayEpisodesUseCase
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.model.asIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.metric.viewdatametrics.EpisodeViewDataMetrics
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.metrics.personalization.AppSection
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

import kotlin.time.Duration.Companion.milliseconds

fun createEpisodeViewData(
    eventTracker: EventTracker,
    episode: OnDemandEpisode,
    screenName: String,
    section: String? = null,
    recommendationsClickAction: ((section: AppSection, isForPlay: Boolean) -> Unit)? = null
): CarouselCardViewData.EpisodeCardViewData {

    // A program id of 0 gives an empty program name. That blank name goes into the metrics, the
    // card and the playback call, while the tracker events below still read episode.program.name
    // directly.
    val programName = if (episode.program.id != 0) episode.program.name else ""

    val metrics = EpisodeViewDataMetrics(
        "",
        episode.channel.name,
        episode.channel.id,
        programName,
        episode.program.id,
        episode.program.category.name,
        episode.title,
        episode.id,
        episode.duration)

    return CarouselCardViewData.EpisodeCardViewData(
        episode.title,
        episode.id,
        episode.description,
        episode.image,
        programName,
        metrics,
        section
    ) { clickActionData ->
        if (recommendationsClickAction != null) {
            // Runs before any tracking or playback, with the section and play flag taken from the
            // click data.
            recommendationsClickAction.invoke(clickActionData.appSection, clickActionData.play)
        }

        // The play flag picks the tracking action, so a play click is reported as "start" and any
        // other click as "klick_objekt".
        val action = if (clickActionData.play) "start" else "klick_objekt"
        clickActionData.label?.let { label ->
            val dimensions = metrics.customDimensionsForEpisode
            Messaging.send(Tracking.Carousel(action, label, dimensions))
        }

        if (clickActionData.play) {
            val usecase = PlayEpisodesUseCase()

            // Playback receives a one-item list holding only this episode, together with the
            // possibly empty program name.
            usecase(listOf(episode), programName, 0)

            // The Start event reports audio length from episode.source.length read as
            // milliseconds, whereas the Tap event below uses episode.duration.
            clickActionData.label?.let { label ->
                eventTracker.send(Events.Module.Start(
                    Events.Module.BaseParameters(
                        type = EventParameters.AudioType(EventParameters.AudioType.Type.EPISODE),
                        channelName = EventParameters.ChannelName(episode.channel.name),
                        channelId = EventParameters.ChannelId(episode.channel.id),
                        programName = EventParameters.ProgramName(episode.program.name),
                        programId = EventParameters.ProgramId(episode.program.id),
                        episodeName = EventParameters.AudioName(episode.title),
                        episodeId = EventParameters.AudioId(episode.id),
                        programCategory = EventParameters.ProgramCategory(episode.program.category.name),
                        audioLength = EventParameters.AudioLength(episode.source.length.milliseconds),
                        null,
                        moduleName = EventParameters.ModuleName(label),
                        null,
                        null,
                        contentType = EventParameters.ContentType(episode.program.category.name),
                        screenName = EventParameters.ScreenName(EventParameters.ScreenName.Type.Home),
                        null,
                        null
                    )
                ))
            }
        } else {
            Messaging.send(Navigation.FragmentRequest {
                // The cast throws a ClassCastException if asIdentifier returns anything other than
                // an EpisodeType identifier, and the fragment is only created when the request's
                // lambda is invoked.
                EpisodePageFragment.newInstance(episode.asIdentifier() as EpisodeIdentifier.EpisodeType)
            })

            // Sent only when the click carries a label, like every other event in this handler.
            clickActionData.label?.let { label ->
                eventTracker.send(Events.Module.Tap(
                    Events.Module.BaseParameters(
                        type = EventParameters.AudioType(EventParameters.AudioType.Type.EPISODE),
                        channelName = EventParameters.ChannelName(episode.channel.name),
                        channelId = EventParameters.ChannelId(episode.channel.id),
                        programName = EventParameters.ProgramName(episode.program.name),
                        programId = EventParameters.ProgramId(episode.program.id),
                        episodeName = EventParameters.AudioName(episode.title),
                        episodeId = EventParameters.AudioId(episode.id),
                        programCategory = EventParameters.ProgramCategory(episode.program.category.name),
                        audioLength = EventParameters.AudioLength(episode.duration.milliseconds),
                        null,
                        moduleName = EventParameters.ModuleName(label),
                        null,
                        null,
                        contentType = EventParameters.ContentType(episode.program.category.name),
                        screenName = EventParameters.ScreenName(EventParameters.ScreenName.Type.Home),
                        null,
                        null
                    )
                ))
            }
        }
    }
}
