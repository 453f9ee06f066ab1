/*
 * Two constants distinguishing a primary from a secondary onboarding action.
 */
package se.sr.android.onboarding

enum class OnboardingAction {
    Primary,
    Secondary,
}
