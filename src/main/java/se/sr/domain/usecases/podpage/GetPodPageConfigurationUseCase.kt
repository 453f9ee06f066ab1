/*
 * Supplies the pod page web view configuration by delegating to the repository, behind the shared
 * web view configuration contract.
 */
package se.sr.domain.usecases.podpage

import se.sr.domain.models.webview.WebViewConfig
import se.sr.domain.repository.PodPageRepository
import se.sr.domain.usecases.webview.GetWebViewConfigurationUseCase
import se.sr.domain.util.Resource

class GetPodPageConfigurationUseCase(
    private val podPageRepository: PodPageRepository,
) : GetWebViewConfigurationUseCase {
    override suspend operator fun invoke(): Resource<WebViewConfig> {
        // The string argument is fixed here, so callers cannot vary it.
        return podPageRepository.getPodPageConfiguration("2.8-android")
    }
}
