/*
 * Returns the active VMA messages not yet marked seen, taken straight from the VMA repository
 * inside its Resource.
 */
package se.sr.android.usecases.vma

import se.sr.android.models.vma.VmaMessage
import se.sr.android.repository.VmaRepository
import se.sr.android.util.Resource

class GetActiveUnseenVmaMessagesUseCase(
    private val vmaRepository: VmaRepository,
) {
    suspend operator fun invoke(): Resource<List<VmaMessage>?> = vmaRepository.getActiveUnseenVmaMessages()
}
