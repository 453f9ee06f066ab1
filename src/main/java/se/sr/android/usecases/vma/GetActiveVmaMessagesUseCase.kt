/*
 * Forwards the VMA repository's active-message lookup, with the return type inferred from that
 * call.
 */
package se.sr.android.usecases.vma

import se.sr.android.repository.VmaRepository

class GetActiveVmaMessagesUseCase(
    private val vmaRepository: VmaRepository
) {

    suspend operator fun invoke() = vmaRepository.getActiveVmaMessages()


}
