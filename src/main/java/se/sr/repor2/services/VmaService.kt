/*
 * Declares a suspend call that returns active VMA messages inside a ResponseSignal.
 */
package se.sr.repor2.services

import se.sr.domain.models.vma.VmaMessage
import se.sr.repor2.api.endpoints.util.ResponseSignal

interface VmaService {
    suspend fun getActiveVmaMessages(): ResponseSignal<List<VmaMessage>>
}
