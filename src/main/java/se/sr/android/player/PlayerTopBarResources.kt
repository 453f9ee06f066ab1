/*
 * Holds the string resources the player top bar view model needs.
 */
package se.sr.android.player

data class PlayerTopBarResources(
    val chromecastOnboardingText: String
)
