/*
 * Shows each tooltip that the onboarding flow emits, and suspends until the flow completes or the
 * collecting coroutine is cancelled.
 */
package se.sr.android.structure

import se.sr.android.onboarding.OnboardingManager

internal suspend fun MainTabActivity.collectBottomTooltips() {
    OnboardingManager.bottomTooltipData.collect {
        showBottomTooltip(it)
    }
}
