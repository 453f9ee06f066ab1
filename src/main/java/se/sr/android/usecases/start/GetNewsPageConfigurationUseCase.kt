/*
 * Implements GetWebViewConfigurationUseCase for the news page by asking the news repository for
 * its configuration, using a fixed string argument that the sport page use case also passes.
 */
package se.sr.android.usecases.start

import se.sr.android.models.webview.WebViewConfig
import se.sr.android.repository.NewsRepository
import se.sr.android.usecases.webview.GetWebViewConfigurationUseCase
import se.sr.android.util.Resource

internal class GetNewsPageConfigurationUseCase(
    private val newsRepository: NewsRepository,
) : GetWebViewConfigurationUseCase {
    override suspend fun invoke(): Resource<WebViewConfig> = newsRepository.getNewsPageConfiguration(
        "2.2-android",
    )
}
