/*
 * Implements the shared web view configuration contract for the summer campaign, so it can stand
 * in wherever that contract is injected.
 */
package se.sr.domain.usecases.podpage

import se.sr.domain.models.webview.WebViewConfig
import se.sr.domain.repository.PodPageRepository
import se.sr.domain.usecases.webview.GetWebViewConfigurationUseCase
import se.sr.domain.util.Resource

class GetSummerCampaign2024ConfigurationUseCase(
    private val podPageRepository: PodPageRepository,
) : GetWebViewConfigurationUseCase {
    override suspend operator fun invoke(): Resource<WebViewConfig> {
        return podPageRepository.getSummerCampaign2024()
    }
}
