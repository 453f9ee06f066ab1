/*
 * Supplies the sport page WebViewConfig as one GetWebViewConfigurationUseCase implementation. Like
 * the news variant, it sends the fixed string "2.8-android" and returns the Resource as is.
 */
package se.sr.domain.usecases.start

import se.sr.domain.models.webview.WebViewConfig
import se.sr.domain.repository.NewsRepository
import se.sr.domain.usecases.webview.GetWebViewConfigurationUseCase
import se.sr.domain.util.Resource

class GetSportPageConfigurationUseCase(private val newsRepository: NewsRepository) : GetWebViewConfigurationUseCase {
    override suspend operator fun invoke(): Resource<WebViewConfig> =
        newsRepository.getSportPageConfiguration("2.8-android")
}
