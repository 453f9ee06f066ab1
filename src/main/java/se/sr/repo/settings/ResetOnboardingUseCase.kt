/*
 * Resets the flags that record whether onboarding prompts were seen (the push question dialog,
 * local and new-episode push onboarding, personalization and cast onboarding) by writing false to
 * each, across four settings files.
 */
package se.sr.repo.settings

import se.sr.core.settings.SettingsRepository

class ResetOnboardingUseCase(private val settingsRepository: SettingsRepository) {
    operator fun invoke() {
        settingsRepository.setBoolean("push_question_dialog", "push_question_dialog_presented", false)
        settingsRepository.setBoolean("setting_push", "push_local_seen_onboarding", false)
        settingsRepository.setBoolean("setting_personalization", "personalization_seen_onboarding", false)
        settingsRepository.setBoolean("setting_push", "new_episodes_push_seen_onboarding_3", false)
        settingsRepository.setBoolean("chromecast_onboarding_file", "chromecast_onboarding_key", false)
    }
}
