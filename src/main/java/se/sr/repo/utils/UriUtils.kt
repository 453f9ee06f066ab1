package se.sr.repo.utils

import android.net.Uri
import kotlin.Pair
import se.sr.repo.models.episodes.LegacyEpisode
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.news.LegacyNewsArticleClip

object UriUtils : UriPlayable {

    private const val BASE_URI = "sesrplay"
    private const val PLAY = "play"
    const val ARTICLES = "articles"
    const val EPISODES = "episodes"
    const val LIVE = "live"

    /**
     * Any episode that is neither on-demand nor a news clip is treated as live.
     */
    private fun getTypeForPlayable(episode: LegacyEpisode): String {
        return when (episode) {
            is LegacyOnDemandEpisode -> EPISODES
            is LegacyNewsArticleClip -> ARTICLES
            else -> LIVE
        }
    }

    override fun getUriForPlayables(type: String, id: Int, parameters: List<Pair<String, String>>?): Uri {
        return Uri.Builder()
            .also {
                it.scheme(BASE_URI)
                it.authority(PLAY)
                it.appendPath(type)
                it.appendPath(id.toString())
                parameters?.forEach { param ->
                    it.appendQueryParameter(param.first, param.second)
                }
            }
            .build()
    }

    override fun getUriForSinglePlayable(episode: LegacyEpisode): Uri {
        return getUriForPlayables(getTypeForPlayable(episode), episode.id)
    }

    /**
     * Segment 1 holds the id, and a non-numeric segment throws NumberFormatException instead of
     * returning null.
     */
    fun Uri.playableId(): Int? = pathSegments.takeIf { it.size > 1 }?.get(1)?.toInt()

    fun Uri.playableType(): String? = pathSegments.firstOrNull()

}
