/*
 * Maps each module to the label string reported for it in tracking.
 */
package se.sr.tracker.modelr2

enum class ModuleName(val value: String) {
    ERROR("error state"),
    ONBOARDING("Onboarding")
}
