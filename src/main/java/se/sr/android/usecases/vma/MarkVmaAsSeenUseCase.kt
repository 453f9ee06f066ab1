/*
 * Records a VMA message as seen by handing it to the VMA repository, and returns nothing to the
 * caller.
 */
package se.sr.android.usecases.vma

import se.sr.android.models.vma.VmaMessage
import se.sr.android.repository.VmaRepository

class MarkVmaAsSeenUseCase(
    private val vmaRepository: VmaRepository
) {
    suspend operator fun invoke(vma: VmaMessage) {
        vmaRepository.vmaMessagesSeen(vma)
    }
}
