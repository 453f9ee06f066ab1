/*
 * Suspending use case contract returning a nullable Resource-wrapped web view configuration.
 */
package se.sr.domain.usecases.webview

import se.sr.domain.models.webview.WebViewConfig
import se.sr.domain.util.Resource

interface GetWebViewConfigurationUseCase {
    suspend operator fun invoke(): Resource<WebViewConfig>?
}
