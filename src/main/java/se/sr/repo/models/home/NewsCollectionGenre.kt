/*
 * Defines the genre strings that toTypeFromGenre turns into type keys; UNDEFINED has no key there
 * and yields null.
 */
package se.sr.repo.models.home

class NewsCollectionGenre {

    companion object {
        const val LOCAL = "Local"
        const val TOPNEWS = "TopNews"
        const val CURATED = "Curated"
        const val UNDEFINED = "Undefined"
        const val ARTS = "Arts"
        const val SCIENCE = "Science"
        const val SPORTS = "Sports"
    }
}
