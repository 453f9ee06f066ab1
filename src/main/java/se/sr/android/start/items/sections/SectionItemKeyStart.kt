/*
 * Turns a home-screen module's decoding type and source type into one of a closed set of singleton
 * keys, each naming the ViewModel class behind that section. from is the only lookup. Some
 * decoding types map straight to a key whatever the source type, the rest need a matching source
 * type, and every unmatched pair yields null. Several keys share one ViewModel class, so it is the
 * key object itself, not modelClass, that tells apart slots such as the top, middle and bottom
 * premium sections.
 */
package se.sr.android.start.items.sections

import androidx.lifecycle.ViewModel
import se.sr.android.start.viewmodels.ChannelsViewModel
import se.sr.android.start.viewmodels.CuratedNewsCollectionViewModel
import se.sr.android.start.viewmodels.EditorialCollectionViewModel
import se.sr.android.start.viewmodels.GreetingViewModel
import se.sr.android.start.viewmodels.HomeScreenLinksViewModel
import se.sr.android.start.viewmodels.ListeningHistoryProgramViewModel
import se.sr.android.start.viewmodels.LiveLargeViewModel
import se.sr.android.start.viewmodels.LogoViewModel
import se.sr.android.start.viewmodels.NewsEpisodesViewModel
import se.sr.android.start.viewmodels.PlaylistCollectionViewModel
import se.sr.android.start.viewmodels.PopularProgramsViewModel
import se.sr.android.start.viewmodels.PremiumViewModel
import se.sr.android.start.viewmodels.RecommendedEpisodeViewModel
import se.sr.android.start.viewmodels.RecommendedProgramsViewModel
import se.sr.android.start.viewmodels.StandardNewsCollectionViewModel
import se.sr.repo.models.home.DecodingTypesStart
import se.sr.repo.models.home.SourceTypesStart

/**
 * The private constructor means only the objects nested here can extend this class, so the keys
 * below are the complete set.
 */
abstract class SectionItemKeyStart private constructor(open val modelClass: Class<out ViewModel>) {
    object StandardNewsCollectionsKey : SectionItemKeyStart(StandardNewsCollectionViewModel::class.java)

    object CuratedNewsCollectionsKey : SectionItemKeyStart(CuratedNewsCollectionViewModel::class.java)

    object ChannelsKey : SectionItemKeyStart(ChannelsViewModel::class.java)

    object LiveLargeKey : SectionItemKeyStart(LiveLargeViewModel::class.java)

    /**
     * PremiumTopKey, PremiumMiddleKey and PremiumBottomKey share PremiumViewModel, and the same
     * pattern repeats for the editorial and playlist keys.
     */
    object PremiumTopKey : SectionItemKeyStart(PremiumViewModel::class.java)

    object PremiumMiddleKey : SectionItemKeyStart(PremiumViewModel::class.java)

    object PremiumBottomKey : SectionItemKeyStart(PremiumViewModel::class.java)

    object GreetingKey : SectionItemKeyStart(GreetingViewModel::class.java)

    object EditorialCollectionKeyTop : SectionItemKeyStart(EditorialCollectionViewModel::class.java)

    object EditorialCollectionKeyMid : SectionItemKeyStart(EditorialCollectionViewModel::class.java)

    object EditorialCollectionKeyLow : SectionItemKeyStart(EditorialCollectionViewModel::class.java)

    object RecommendedEpisodeKey : SectionItemKeyStart(RecommendedEpisodeViewModel::class.java)

    object RecommendedProgramsKey : SectionItemKeyStart(RecommendedProgramsViewModel::class.java)

    object PopularProgramsKey : SectionItemKeyStart(PopularProgramsViewModel::class.java)

    object NewsEpisodesKey : SectionItemKeyStart(NewsEpisodesViewModel::class.java)

    object ListeningHistoryProgramKey : SectionItemKeyStart(ListeningHistoryProgramViewModel::class.java)

    object HomeScreenLinksKey : SectionItemKeyStart(HomeScreenLinksViewModel::class.java)

    object LogoKey : SectionItemKeyStart(LogoViewModel::class.java)

    object PlaylistCollectionTopKey : SectionItemKeyStart(PlaylistCollectionViewModel::class.java)

    object PlaylistCollectionMiddleKey : SectionItemKeyStart(PlaylistCollectionViewModel::class.java)

    object PlaylistCollectionBottomKey : SectionItemKeyStart(PlaylistCollectionViewModel::class.java)

    companion object {
        // @JvmStatic lets Java callers use SectionItemKeyStart.from without going through
        // Companion.
        @JvmStatic
        fun from(decodingType: DecodingTypesStart, sourceType: SourceTypesStart): SectionItemKeyStart? {
            return when (decodingType) {
                // ARTICLE accepts only the two news-collection source types; any other source type
                // gives null.
                DecodingTypesStart.ARTICLE ->
                    when (sourceType) {
                        SourceTypesStart.STANDARD_NEWS_COLLECTIONS -> StandardNewsCollectionsKey
                        SourceTypesStart.CURATED_NEWS_COLLECTIONS -> CuratedNewsCollectionsKey
                        else -> null
                    }
                // CHANNEL, LIVE_ARTICLE, LOGO and GREETING ignore sourceType entirely.
                DecodingTypesStart.CHANNEL -> ChannelsKey
                DecodingTypesStart.LIVE_ARTICLE -> LiveLargeKey
                DecodingTypesStart.PREMIUM ->
                    when (sourceType) {
                        SourceTypesStart.PREMIUM_TOP -> PremiumTopKey
                        SourceTypesStart.PREMIUM_MIDDLE -> PremiumMiddleKey
                        SourceTypesStart.PREMIUM_BOTTOM -> PremiumBottomKey
                        else -> null
                    }
                // The same source type can lead to different keys depending on the decoding type:
                // RECOMMENDED with EPISODE gives RecommendedEpisodeKey, but with PROGRAM it gives
                // RecommendedProgramsKey.
                DecodingTypesStart.EPISODE ->
                    when (sourceType) {
                        SourceTypesStart.RECOMMENDED -> RecommendedEpisodeKey
                        SourceTypesStart.LATEST_NEWS -> NewsEpisodesKey
                        else -> null
                    }
                // EDITORIAL_COLLECTION maps the top, mid and low source types to three keys that
                // share EditorialCollectionViewModel.
                DecodingTypesStart.EDITORIAL_COLLECTION ->
                    when (sourceType) {
                        SourceTypesStart.EDITORIAL_TOP -> EditorialCollectionKeyTop
                        SourceTypesStart.EDITORIAL_MID -> EditorialCollectionKeyMid
                        SourceTypesStart.EDITORIAL_LOW -> EditorialCollectionKeyLow
                        else -> null
                    }
                DecodingTypesStart.PROGRAM ->
                    when (sourceType) {
                        SourceTypesStart.RECOMMENDED -> RecommendedProgramsKey
                        SourceTypesStart.POPULAR -> PopularProgramsKey
                        // LOCAL_LISTEN_HISTORY is accepted only under PROGRAM.
                        SourceTypesStart.LOCAL_LISTEN_HISTORY -> ListeningHistoryProgramKey
                        else -> null
                    }
                // LINKS also needs the matching LINKS source type; for example, LINKS with POPULAR
                // returns null.
                DecodingTypesStart.LINKS ->
                    when (sourceType) {
                        SourceTypesStart.LINKS -> HomeScreenLinksKey
                        else -> null
                    }
                DecodingTypesStart.LOGO -> LogoKey
                DecodingTypesStart.GREETING -> GreetingKey
                // PLAYLIST_COLLECTION needs one of the three playlist positions. Decoding types
                // not named in this when reach the final else and also return null, so callers
                // must handle a null key.
                DecodingTypesStart.PLAYLIST_COLLECTION ->
                    when (sourceType) {
                        SourceTypesStart.PLAYLIST_COLLECTION_TOP -> PlaylistCollectionTopKey
                        SourceTypesStart.PLAYLIST_COLLECTION_MIDDLE -> PlaylistCollectionMiddleKey
                        SourceTypesStart.PLAYLIST_COLLECTION_BOTTOM -> PlaylistCollectionBottomKey
                        else -> null
                    }
                else -> null
            }
        }
    }
}
