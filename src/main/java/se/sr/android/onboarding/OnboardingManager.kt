/*
 * Picks at most one onboarding step per call to runOnboarding by walking a fixed priority chain.
 * The chain checks persisted "seen" flags in SettingsRepository, Play Services availability,
 * notification state and a remote-config update flag. Full-screen steps open OnboardingActivity
 * with an OnboardingStage, while the start-page tooltip is emitted on a flow shared by every
 * instance for collectors elsewhere to show. Each presented step writes its own seen flag at once,
 * so later runs skip it. After any step other than Update, this instance ignores further
 * runOnboarding calls.
 */
package se.sr.android.onboarding

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import se.sr.android.R
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.notifications.NotificationUtils
import se.sr.core.settings.SettingsRepository
import se.sr.repor2.util.PlayServicesHelper

class OnboardingManager(
    val activity: AppCompatActivity,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val settingsRepository: SettingsRepository,
    private val playServicesHelper: PlayServicesHelper,
    private val notificationUtils: NotificationUtils
) {
    /**
     * Gate for runOnboarding: starts true and is set false once a non-Update step is shown or the
     * chain is exhausted; nothing in this class sets it back to true.
     */
    private var shouldDisplayOnboarding = true

    interface Factory {
        fun create(activity: AppCompatActivity): OnboardingManager
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every manager and activity. It is created
         * with no replay or buffer, so a value emitted while nothing collects is dropped, and the
         * seen flag is still written.
         */
        private val _bottomTooltipData = MutableSharedFlow<TooltipData>()
        val bottomTooltipData = _bottomTooltipData.asSharedFlow()
    }

    /**
     * When [OnboardingManager] has run through all necessary onboardingscreens.
     */
    var onboardingFinalized: Boolean = false

    /**
     * Start running onboarding.
     *
     * Will walk through all registered onboardingdialogs and tooltips and exit early if one of
     * them triggered.
     * Several of them might still trigger.
     *
     * Call again to get next onboarding in line.
     */
    fun runOnboarding() {
        //If onboarding has started but not finalized but no longer should be displayed - do nothing
        if (!shouldDisplayOnboarding) return

        /**
         * Will be checked in order as long as each one earlier in the chain does not trigger
         */
        if (firebaseRemoteConfig.forceUpdateEnabled) {
            // Checked first and leaves shouldDisplayOnboarding true, so every later call opens
            // Update again while the remote flag stays on.
            startActivity(OnboardingStage.Update)
        } else if (shouldPresentPushOnboarding()) {
            showPushOnboarding()
            shouldDisplayOnboarding = false
        } else if (shouldPresentPersistedStartPageTooltipBottom()) {
            presentPersistedStartPageTooltipBottom()
            shouldDisplayOnboarding = false
        } else if (shouldPresentPersonalizationOnboarding()) {
            showPersonalizationOnboarding()
            shouldDisplayOnboarding = false
        } else if (shouldPresentLocalNewsPushOnboarding()) {
            presentLocalNewsPushOnboarding()
            shouldDisplayOnboarding = false
        } else if (shouldPresentNewEpisodesPushOnboarding()) {
            presentNewEpisodesPushOnboarding()
            shouldDisplayOnboarding = false
        } else {
            // Nothing more will be handled
            shouldDisplayOnboarding = false
            // The only place onboardingFinalized becomes true, and only when no check in the chain
            // matched.
            onboardingFinalized = true
        }
    }

    private fun shouldPresentPushOnboarding(): Boolean {
        // Defaults to false, so a fresh install counts as not having seen the dialog.
        val hasSeenDialog = settingsRepository.getBoolean("push_question_dialog", "push_question_dialog_presented", false)
        val isPlayServicesAvailable = playServicesHelper.checkAvailability().available

        return !hasSeenDialog && isPlayServicesAvailable
    }

    private fun showPushOnboarding() {
        // TIRAMISU is API 33; the two stages let OnboardingActivity show a different global push
        // screen per API range.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            startActivity(OnboardingStage.PushGlobalApi33Min)
        } else {
            startActivity(OnboardingStage.PushGlobalApi32Max)
        }

        // Written right after launching the activity, not on the user's answer, so leaving the
        // screen still marks the dialog as presented.
        settingsRepository.setBoolean(
            file = "push_question_dialog",
            key = "push_question_dialog_presented",
            value = true
        )
    }

    private fun shouldPresentPersistedStartPageTooltipBottom(): Boolean {
        return !settingsRepository.getBoolean(
            "settings_onboarding",
            "seen_persisted_start_page_tooltip_bottom",
            false
        )
    }

    private fun presentPersistedStartPageTooltipBottom() {
        // Runs in the activity's lifecycle scope, so the emit is cancelled if the activity is
        // destroyed first; emit suspends until current collectors receive it.
        activity.lifecycleScope.launch {
            val title = activity.getString(R.string.onboarding_start_page_tooltip_bottom_title)
            val text = activity.getString(R.string.onboarding_start_page_tooltip_bottom_text)
            val closeText = activity.getString(R.string.button_got_it)
            val data = TooltipData(
                shouldShow = true,
                position = 2,
                title = title,
                text = text,
                closeText = closeText
            )

            _bottomTooltipData.emit(data)
        }

        // Runs synchronously, before the launched coroutine has necessarily emitted.
        settingsRepository.setBoolean(
            file = "settings_onboarding",
            key = "seen_persisted_start_page_tooltip_bottom",
            value = true
        )
    }

    private fun shouldPresentPersonalizationOnboarding(): Boolean {
        return !settingsRepository.getBoolean("setting_personalization", "personalization_seen_onboarding", false)
    }

    private fun showPersonalizationOnboarding() {
        startActivity(OnboardingStage.Personalization)

        settingsRepository.setBoolean(
            file = "setting_personalization",
            key = "personalization_seen_onboarding",
            value = true
        )
    }

    /**
     * The conditions short-circuit in order: the availability and notification checks run only if
     * the flag is unset, and system notifications must already be enabled.
     */
    private fun shouldPresentLocalNewsPushOnboarding(): Boolean {
        return !settingsRepository.getBoolean("setting_push", "push_local_seen_onboarding", false)
                && playServicesHelper.checkAvailability().available
                && notificationUtils.isNotificationsEnabled()
    }

    private fun presentLocalNewsPushOnboarding() {
        startActivity(OnboardingStage.PushLocalNews)

        settingsRepository.setBoolean(
            file = "setting_push",
            key = "push_local_seen_onboarding",
            value = true
        )
    }

    private fun shouldPresentNewEpisodesPushOnboarding(): Boolean {
        // Unlike local news, this needs only Play Services, not enabled notifications.
        return !settingsRepository.getBoolean("setting_push", "new_episodes_push_seen_onboarding_3", false)
                && playServicesHelper.checkAvailability().available
    }

    private fun presentNewEpisodesPushOnboarding() {
        startActivity(OnboardingStage.PushNewEpisode)

        settingsRepository.setBoolean(
            file = "setting_push",
            key = "new_episodes_push_seen_onboarding_3",
            value = true
        )
    }

    private fun startActivity(onboardingStage: OnboardingStage) {
        activity.startActivity(OnboardingActivity.getIntent(activity, onboardingStage))
    }
}
