package se.sr.repo.models.episodes

/**
 * An episode that can be tagged with the collection it is played from: the title and the type
 * that an offline copy of it keeps. copy returns the tagged episode and leaves this one as it is.
 */
interface SREpisode {
    val offlineCollectionName: String?
    val offlineCollectionType: String?

    fun copy(
        offlineCollectionName: String? = this.offlineCollectionName,
        offlineCollectionType: String? = this.offlineCollectionType
    ): Episode
}
