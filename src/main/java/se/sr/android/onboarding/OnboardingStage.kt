/*
 * Lists onboarding screens with fixed integer codes; asOnboardingState maps a code back to its
 * stage.
 */
package se.sr.android.onboarding

enum class OnboardingStage(val value: Int) {
    None(0),
    Update(1),
    PushGlobalApi33Min(2),
    PushGlobalApi32Max(3),
    Personalization(4),
    PushLocalNews(5),
    PushNewEpisode(6)
}

/**
 * Unknown codes fall back to None; for example 4 gives Personalization, while 7 or -1 give None.
 */
fun Int.asOnboardingState() = when(this) {
    0 -> OnboardingStage.None
    1 -> OnboardingStage.Update
    2 -> OnboardingStage.PushGlobalApi33Min
    3 -> OnboardingStage.PushGlobalApi32Max
    4 -> OnboardingStage.Personalization
    5 -> OnboardingStage.PushLocalNews
    6 -> OnboardingStage.PushNewEpisode
    else -> OnboardingStage.None
}
