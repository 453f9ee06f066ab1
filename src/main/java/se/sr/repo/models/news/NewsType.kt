/*
 * Groups news type strings as compile-time constants, read as NewsType.SPORTS; the class itself
 * holds no state.
 */
package se.sr.repo.models.news

class NewsType {
    companion object {
        const val ARTS = "arts"
        const val CURATED = "curated"
        const val EKOT = "ekot"
        const val LOCAL = "local"
        const val RELATED = "related"
        const val SCIENCE = "science"
        const val SPORTS = "sports"
    }
}
