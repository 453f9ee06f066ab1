/*
 * Screen labels used by the tracking events; events send a constant's value string, not its name,
 * so renaming a constant leaves reports unchanged.
 */
package se.sr.tracker.modelr2

enum class ScreenName(val value: String) {
    EPISODE_PAGE("programavsnitt"),
    ONBOARDING_PUSH_POD("onboarding push podd"),
    PROGRAM_PAGE("programavsnittslista"),
    SETTINGS_PUSH_POD("Inställningssida push podd"),
    CHANNEL_TAB("direkt"),
    CHANNEL_TAB_EMERGENCY("direkt nödläge")
}
