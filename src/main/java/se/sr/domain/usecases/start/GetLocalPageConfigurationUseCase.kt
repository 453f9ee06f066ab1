/*
 * Builds the local page web view config. On each call it first reads the saved P4 channel id
 * through GetSavedP4ChannelIdUseCase, so the lookup always uses the current saved id. It then
 * passes that id with the fixed string "2.8-android" to the news repository and returns its
 * Resource unchanged.
 */
package se.sr.domain.usecases.start

import se.sr.domain.models.webview.WebViewConfig
import se.sr.domain.repository.NewsRepository
import se.sr.domain.usecases.channel.GetSavedP4ChannelIdUseCase
import se.sr.domain.usecases.webview.GetWebViewConfigurationUseCase
import se.sr.domain.util.Resource

class GetLocalPageConfigurationUseCase(
    private val newsRepository: NewsRepository,
    private val getSavedP4ChannelIdUseCase: GetSavedP4ChannelIdUseCase
) : GetWebViewConfigurationUseCase {
    override suspend operator fun invoke(): Resource<WebViewConfig> =
        newsRepository.getLocalPageConfiguration(getSavedP4ChannelIdUseCase(), "2.8-android")
}
