/*
 * Suspends to get the active VMA messages the repository reports as unseen, returning its Resource
 * unchanged.
 */
package se.sr.domain.usecases.vma

import se.sr.domain.models.vma.VmaMessage
import se.sr.domain.repository.VmaRepository
import se.sr.domain.util.Resource

class GetActiveUnseenVmaMessagesUseCase(private val vmaRepository: VmaRepository) {

    suspend operator fun invoke(): Resource<List<VmaMessage>> {
        return vmaRepository.getActiveUnseenVmaMessages()
    }
}
