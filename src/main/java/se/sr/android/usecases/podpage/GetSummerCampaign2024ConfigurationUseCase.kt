/*
 * Fetches a campaign web view configuration from the pod page repository, sharing the web view
 * configuration interface with the pod page use case.
 */
package se.sr.android.usecases.podpage

import se.sr.android.models.webview.WebViewConfig
import se.sr.android.repository.PodPageRepository
import se.sr.android.usecases.webview.GetWebViewConfigurationUseCase
import se.sr.android.util.Resource

/**
 * Internal, so only code in the same module can create it.
 */
internal class GetSummerCampaign2024ConfigurationUseCase (
    private val podPageRepository: PodPageRepository
) : GetWebViewConfigurationUseCase {
    override suspend operator fun invoke(): Resource<WebViewConfig> {
        return podPageRepository.getSummerCampaign2024()
    }
}
