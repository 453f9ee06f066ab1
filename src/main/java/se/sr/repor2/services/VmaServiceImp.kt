/*
 * Implements VmaService by fetching alerts from VmaApi on a dispatcher that defaults to
 * Dispatchers.IO and can be passed in.
 */
package se.sr.repor2.services

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import se.sr.domain.models.vma.VmaMessage
import se.sr.repor2.api.endpoints.util.ResponseSignal
import se.sr.repor2.api.endpoints.util.call
import se.sr.repor2.api.endpoints.util.map
import se.sr.repor2.api.endpoints.vma.VmaApi

class VmaServiceImp(
    private val vmaApi: VmaApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : VmaService {
    /**
     * map runs asVmaMessages on the fetched response, so that mapper's filtering applies here.
     */
    override suspend fun getActiveVmaMessages(): ResponseSignal<List<VmaMessage>> =
        call(dispatcher) { vmaApi.getVmaMessages() }.map { it.asVmaMessages() }
}
