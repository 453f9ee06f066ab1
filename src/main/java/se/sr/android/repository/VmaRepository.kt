package se.sr.android.repository

import se.sr.android.models.vma.VmaMessage
import se.sr.android.util.Resource

/**
 * The seen calls mark messages so that the unseen query can leave them out.
 */
interface VmaRepository {

    /**
     * Get currently active VMA messages
     */
    suspend fun getActiveVmaMessages(): Resource<List<VmaMessage>>

    /**
     * Get current and unseen active messages
     */
    suspend fun getActiveUnseenVmaMessages(): Resource<List<VmaMessage>>

    /**
     * Update with VmaMessages seen
     * @param messages
     */
    suspend fun vmaMessagesSeen(messages: List<VmaMessage>)

    /**
     * Update with VmaMessage seen
     * @param message
     */
    suspend fun vmaMessagesSeen(message: VmaMessage)

}
