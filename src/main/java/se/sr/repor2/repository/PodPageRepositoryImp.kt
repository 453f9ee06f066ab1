/*
 * Supplies the pod page web-view configuration and the summer campaign configuration by calling
 * the service and wrapping each response as a Resource.
 */
package se.sr.repor2.repository

import se.sr.domain.models.webview.WebViewConfig
import se.sr.domain.repository.PodPageRepository
import se.sr.domain.util.Resource
import se.sr.repor2.api.endpoints.util.asResource
import se.sr.repor2.services.PodPageService

class PodPageRepositoryImp(
    private val podPageService: PodPageService
) : PodPageRepository {
    /**
     * version is passed through unchanged, null included.
     */
    override suspend fun getPodPageConfiguration(version: String?): Resource<WebViewConfig> =
        podPageService.getPodPageConfiguration(version).asResource()

    override suspend fun getSummerCampaign2024(): Resource<WebViewConfig> =
        podPageService.getSummerCampaign2024().asResource()
}
