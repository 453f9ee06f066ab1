/*
 * Suspends while the repository records the given VMA message as seen; nothing is returned.
 */
package se.sr.domain.usecases.vma

import se.sr.domain.models.vma.VmaMessage
import se.sr.domain.repository.VmaRepository

class MarkVmaAsSeenUseCase(private val vmaRepository: VmaRepository) {

    suspend operator fun invoke(vma: VmaMessage) {
        vmaRepository.vmaMessagesSeen(vma)
    }
}
