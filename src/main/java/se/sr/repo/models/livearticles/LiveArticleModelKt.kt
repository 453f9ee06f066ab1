@file:JvmName("LiveArticleModelKt")

package se.sr.repo.models.livearticles

// Duration in milliseconds, or -1 when start or stop time is unknown
fun LiveEpisodeModel.getDuration(): Long {
    // Both ends must be parsed; a missing or unparseable time yields -1 rather than a partial
    // value.
    if (startTime != null && stopTime != null) {
        // Example: start 1000 ms and stop 4600 ms give a duration of 3600 ms.
        return stopTime!! - startTime!!
    } else {
        return -1L
    }
}
