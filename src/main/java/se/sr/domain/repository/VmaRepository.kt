/*
 * Declares marking VMA messages as seen, one at a time or as a list, and fetching active messages,
 * either all of them or only the unseen ones.
 */
package se.sr.domain.repository

import se.sr.domain.models.vma.VmaMessage
import se.sr.domain.util.Resource

interface VmaRepository {
    suspend fun vmaMessagesSeen(message: VmaMessage)
    suspend fun vmaMessagesSeen(messages: List<VmaMessage>)
    suspend fun getActiveUnseenVmaMessages(): Resource<List<VmaMessage>>
    suspend fun getActiveVmaMessages(): Resource<List<VmaMessage>>
}
