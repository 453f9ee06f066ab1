/*
 * Pairs an image id with the path string of its copy on disk.
 */
package se.sr.repo.models.content

data class ImageCache(
        val id: String,
        val pathOnDisk: String
)
