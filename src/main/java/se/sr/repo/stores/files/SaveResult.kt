/*
 * Pairs a content id with a position and adds no behaviour.
 */
package se.sr.repo.stores.files

data class SaveResult constructor(
        val contentId: String,
        val position: Long
)
