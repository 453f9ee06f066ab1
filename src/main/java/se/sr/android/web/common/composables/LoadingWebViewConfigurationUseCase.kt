/*
 * Configuration use case that returns a new Resource.Loading on every call, so callers never
 * receive a config or an error.
 */
package se.sr.android.web.common.composables

import se.sr.domain.models.webview.WebViewConfig
import se.sr.domain.usecases.webview.GetWebViewConfigurationUseCase
import se.sr.domain.util.Resource

class LoadingWebViewConfigurationUseCase : GetWebViewConfigurationUseCase {
    override suspend operator fun invoke(): Resource<WebViewConfig> = Resource.Loading()
}
