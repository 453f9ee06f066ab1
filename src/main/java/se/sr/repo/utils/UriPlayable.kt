/*
 * Contract for building play URIs from a type, an id and optional query pairs, or from an episode.
 */
package se.sr.repo.utils

import android.net.Uri
import kotlin.Pair
import se.sr.repo.models.episodes.LegacyEpisode

interface UriPlayable {

    fun getUriForPlayables(type: String, id: Int, parameters: List<Pair<String, String>>? = null): Uri

    fun getUriForSinglePlayable(episode: LegacyEpisode): Uri
}
