/*
 * Top bar actions for the view; the only case shows the Chromecast onboarding tooltip.
 */
package se.sr.android.player

sealed class TopBarAction {
    data class ShowChromecastOnboarding(
        val chromecastOnboardingData: ChromecastOnboardingTooltipData
    ) : TopBarAction()
}
