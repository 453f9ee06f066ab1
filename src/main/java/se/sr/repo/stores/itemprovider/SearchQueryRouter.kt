/*
 * Routes a free-text search query to a channel, a program or an episode text search. routeForQuery
 * strips a trailing app-name phrase and looks the rest up in two synonym maps, which are read and
 * decoded from bundled JSON assets on every call. A channel match wins over a program match. With
 * no match, or with no Context, the trimmed text becomes an episode query. Every route keeps the
 * untouched original query as fullQuery.
 */
package se.sr.repo.stores.itemprovider

import android.content.Context

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

import se.sr.core.utils.ChannelUtils

object SearchQueryRouter {

    /**
     * Each route carries the caller's original query, suffix included, as fullQuery.
     */
    sealed class SearchRoute(open val fullQuery: String) {
        data class ChannelQuery(val channelId: Int, override val fullQuery: String) : SearchRoute(
            fullQuery = fullQuery
        )
        data class ProgramQuery(val programId: Int, override val fullQuery: String) : SearchRoute(
            fullQuery = fullQuery
        )
        data class EpisodeQuery(val episodeQuery: String, override val fullQuery: String) : SearchRoute(
            fullQuery = fullQuery
        )
    }
    private const val APP_NAME_SHORT = "i SR Play"
    private const val APP_NAME_PLAY = "i Play"
    private const val APP_NAME_FULL = "i Sveriges Radio Play"
    private const val NEWS = "nyhet"
    private const val NEWS_TOP_NEWS = "toppnyheter"
    private const val NEWS_EKOT = "ekot"

    private const val GENERIC_P4_CHANNEL = 0

    /**
     * Returns null without a Context, so the query then falls through to a program or episode
     * route.
     */
    private fun getChannelIdFromString(context: Context?, query: String): Int? {
        if (context == null) return null

        val json = context.assets.open("channel_synonym_map.json")
            .bufferedReader(Charsets.UTF_8)
            .use { it.readText() }

        val map = Json.decodeFromString(
            MapSerializer(String.serializer(), Int.serializer()),
            json
        )

        // Keys are matched after trimming and lowercasing, so "  P3 " looks up "p3".
        val normalizedQuery = query.trim().lowercase()

        // A generic P4 synonym resolves to the saved P4 channel, or 701 when none is saved
        return when (val id = map[normalizedQuery]) {
            // A key absent from the map gives null through the else branch, not the P4 fallback.
            GENERIC_P4_CHANNEL ->
                ChannelUtils.getSavedP4ChannelId()
                    .takeIf { it != ChannelUtils.NOT_SELECTED_CHANNEL_ID }
                    ?: ChannelUtils.P4_STHLM_CHANNEL_ID
            else -> id
        }
    }

    private fun getProgramIdFromString(context: Context?, query: String): Int? {
        if (context == null) return null

        val json = context.assets.open("program_synonym_map.json")
            .bufferedReader(Charsets.UTF_8)
            .use { it.readText() }

        val map = Json.decodeFromString(
            MapSerializer(String.serializer(), Int.serializer()),
            json
        )

        val normalizedQuery = query.trim().lowercase()
        return map[normalizedQuery]
    }

    fun routeForQuery(query: String, context: Context? = null): SearchRoute {
        // The suffixes are removed case-sensitively, once each and in this order, so "P1 i SR
        // Play" becomes "P1 " with its trailing space; the lookups trim it, but the episode query
        // keeps it.
        val trimmed = query
            .removeSuffix(APP_NAME_FULL)
            .removeSuffix(APP_NAME_SHORT)
            .removeSuffix(APP_NAME_PLAY)

        val channelId = getChannelIdFromString(context, trimmed)
        val programId = getProgramIdFromString(context, trimmed)
        // When a string appears in both maps, the channel route is chosen.
        return when {
            channelId != null -> {
                SearchRoute.ChannelQuery(channelId = channelId, fullQuery = query)
            }
            programId != null -> {
                SearchRoute.ProgramQuery(programId = programId, fullQuery = query)
            }
            else -> {
                SearchRoute.EpisodeQuery(episodeQuery = trimmed, fullQuery = query)
            }
        }
    }
}
