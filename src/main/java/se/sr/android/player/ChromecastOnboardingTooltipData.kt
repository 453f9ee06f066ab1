/*
 * Carries the tooltip text sent with the ShowChromecastOnboarding top bar action.
 */
package se.sr.android.player

data class ChromecastOnboardingTooltipData(val text: String)
