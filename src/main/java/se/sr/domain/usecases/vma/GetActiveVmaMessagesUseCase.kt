/*
 * Suspends to get active VMA messages from the repository, returning its Resource as is.
 */
package se.sr.domain.usecases.vma

import se.sr.domain.models.vma.VmaMessage
import se.sr.domain.repository.VmaRepository
import se.sr.domain.util.Resource

class GetActiveVmaMessagesUseCase(private val vmaRepository: VmaRepository) {

    suspend operator fun invoke(): Resource<List<VmaMessage>> {
        return vmaRepository.getActiveVmaMessages()
    }
}
