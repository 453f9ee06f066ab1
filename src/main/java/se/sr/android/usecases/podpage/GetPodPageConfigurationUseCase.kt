/*
 * Supplies the pod page web view configuration by delegating to the repository with one fixed
 * string argument.
 */
package se.sr.android.usecases.podpage

import se.sr.android.models.webview.WebViewConfig
import se.sr.android.repository.PodPageRepository
import se.sr.android.usecases.webview.GetWebViewConfigurationUseCase
import se.sr.android.util.Resource

class GetPodPageConfigurationUseCase (
    private val podPageRepository: PodPageRepository
) : GetWebViewConfigurationUseCase {
    override suspend operator fun invoke(): Resource<WebViewConfig> {
        // The repository's Resource is returned as is, with no retry or mapping.
        return podPageRepository.getPodPageConfiguration("2.2-android")
    }
}
