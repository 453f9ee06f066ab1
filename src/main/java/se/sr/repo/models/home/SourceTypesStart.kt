/*
 * Lists the source kinds for start sections; premium, editorial and playlist collection kinds each
 * come in three positions.
 */
package se.sr.repo.models.home

enum class SourceTypesStart {
    PREMIUM_TOP,
    PREMIUM_MIDDLE,
    PREMIUM_BOTTOM,
    EDITORIAL_TOP,
    EDITORIAL_MID,
    EDITORIAL_LOW,
    MAIN,
    STANDARD_NEWS_COLLECTIONS,
    CURATED_NEWS_COLLECTIONS,
    RECOMMENDED,
    POPULAR,
    LATEST_NEWS,
    LOCAL_LISTEN_HISTORY,
    LINKS,
    LIVE_LARGE,
    LOGO,
    GREETING,
    PLAYLIST_COLLECTION_TOP,
    PLAYLIST_COLLECTION_MIDDLE,
    PLAYLIST_COLLECTION_BOTTOM;
}
