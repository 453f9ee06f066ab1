/*
 * Implements GetWebViewConfigurationUseCase for the sport page through the same news repository,
 * passing the same fixed string argument as the news page use case.
 */
package se.sr.android.usecases.start

import se.sr.android.models.webview.WebViewConfig
import se.sr.android.repository.NewsRepository
import se.sr.android.usecases.webview.GetWebViewConfigurationUseCase
import se.sr.android.util.Resource

internal class GetSportPageConfigurationUseCase(
    private val newsRepository: NewsRepository,
) : GetWebViewConfigurationUseCase {
    override suspend fun invoke(): Resource<WebViewConfig> = newsRepository.getSportPageConfiguration(
        "2.2-android",
    )
}
