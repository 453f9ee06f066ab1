/*
 * Builds a string content id for legacy episodes, current episodes and channels, in
 * slash-separated kind and id segments. On-demand ids include the preferred sound's id, so
 * different sounds of one episode get different ids. A continuous episode uses its channel's id,
 * giving the same value as that channel's contentId. Unrecognised subtypes fall back to their
 * runtime class's simple name.
 */
package se.sr.repo.utils

import se.sr.repo.models.channels.Channel
import se.sr.repo.models.episodes.ContinuousEpisode
import se.sr.repo.models.episodes.Episode
import se.sr.repo.models.episodes.LegacyContinuousEpisode
import se.sr.repo.models.episodes.LegacyEpisode
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.episodes.OnDemandEpisode
import se.sr.repo.models.news.NewsArticleClip
import se.sr.repo.models.news.LegacyNewsArticleClip

val LegacyEpisode.contentId: String
    get() =
        when {
            // An episode 12 whose preferred sound is 34 gives "ONDEMAND/12/34".
            this is LegacyOnDemandEpisode -> "ONDEMAND/${this.id}/${this.preferredSound.id}"
            this is LegacyContinuousEpisode -> "LIVE/${this.channel.id}"
            this is LegacyNewsArticleClip -> "ARTICLE/${this.id}"
            else -> "UNKNOWN/${this::class.java.simpleName}"
        }

val Episode.contentId: String
    get() =
        when {
            this is OnDemandEpisode -> "ONDEMAND/${this.id}/${this.preferredSound.id}"
            this is ContinuousEpisode -> "LIVE/${this.channel.id}"
            this is NewsArticleClip -> "ARTICLE/${this.id}"
            else -> "UNKNOWN/${this::class.java.simpleName}"
        }

val Channel.contentId: String
    get() = "LIVE/${this.id}"
