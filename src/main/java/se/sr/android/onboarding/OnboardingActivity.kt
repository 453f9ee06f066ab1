/*
 * Shows one full-screen Compose onboarding prompt, picked by an int extra that getIntent writes
 * from an OnboardingStage and onCreate turns back into a stage. Each stage maps to a view whose
 * button callbacks log the choice through onboardingTracker. They may then request notification
 * permission or send a navigation request through Messaging for a push or my-page fragment, and
 * most of them finish the activity. The stage field is set once in onCreate and then read both by
 * the composition and by onResume, which reports the screen to the tracker on each resume.
 */
package se.sr.android.onboarding

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.R
import se.sr.android.mypage.MyPageFragment
import se.sr.android.mypage.push.PushProgramsFragment
import se.sr.android.mypage.push.PushSettingsFragment
import se.sr.android.onboarding.composables.ApplicationUpdateView
import se.sr.android.onboarding.composables.GenericOnboardingView
import se.sr.core.Messaging
import se.sr.core.messages.Navigation
import se.sr.core.notifications.NotificationChannelInstance
import se.sr.core.notifications.NotificationUtils
import se.sr.designsystem.StilTheme
import se.sr.repo.stores.recommendations.IPersonalizationStore

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {
    /**
     * Stays None until onCreate reads the intent extra, so every later reader sees the stage the
     * activity was launched with.
     */
    private var stage = OnboardingStage.None

    @Inject
    lateinit var notificationUtils: NotificationUtils

    @Inject
    lateinit var personalizationStore: IPersonalizationStore

    @Inject
    lateinit var onboardingTracker: OnboardingTracker

    companion object {
        /**
         * Intent extra key under which getIntent stores the stage's int value and onCreate reads
         * it back.
         */
        private const val ONBOARDING_SELECTION_FRAGMENT = "OnboardingSelectionFragment"
        /**
         * Request code tagging the POST_NOTIFICATIONS runtime permission request.
         */
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 789
        /**
         * Opened with ACTION_VIEW by the update screen's two buttons; neither button finishes the
         * activity.
         */
        private const val APP_URL = "https://play.google.com/store/apps/details?id=se.sr.android"
        private const val WEB_URL = "https://broadcaster.example"

        /**
         * Builds an explicit intent carrying the stage's int value. An intent built any other way
         * lacks the extra, which onCreate then reads as 0 before converting it.
         */
        fun getIntent(context: Context, state: OnboardingStage): Intent {
            return Intent(context, OnboardingActivity::class.java).apply {
                putExtra(ONBOARDING_SELECTION_FRAGMENT, state.value)
            }
        }
    }

    /**
     * checkSelfPermission returns 0 for granted and -1 for denied, so this returns early when the
     * permission is already granted or the device is below API 33. The runtime request is made
     * only on API 33 and up while the permission is still denied.
     */
    private fun askForPermissions() {
        if ((ContextCompat.checkSelfPermission(baseContext, android.Manifest.permission.POST_NOTIFICATIONS) != -1) ||
            Build.VERSION.SDK_INT < 33
        ) {
            return
        }
        requestPermissions(arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION_REQUEST_CODE)
    }

    /**
     * Every exit path from the prompts goes through here.
     */
    private fun closeActivity() {
        finish()
    }

    /**
     * Posts a navigation request through Messaging instead of showing a fragment in this activity;
     * the lambda creates a fresh PushSettingsFragment each time it is invoked.
     */
    private fun openPushFragment() {
        Messaging.send(
            Navigation.FragmentRequest {
                PushSettingsFragment()
            },
        )
    }

    /**
     * Same as openPushFragment, but the request yields the program-level push screen.
     */
    private fun openPushProgramsFragment() {
        Messaging.send(
            Navigation.FragmentRequest {
                PushProgramsFragment()
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Portrait is locked on every API level except 26
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // A missing extra defaults to 0 before asOnboardingState maps it to a stage.
        stage = intent.getIntExtra(ONBOARDING_SELECTION_FRAGMENT, 0).asOnboardingState()
        // finish only schedules teardown, so the rest of onCreate still runs and setContent is
        // still called; the None branch below calls closeActivity again from composition.
        if (stage == OnboardingStage.None) {
            closeActivity()
        }
        setContent {
            StilTheme {
                // stage is a plain field, not Compose state, so assigning it after this point
                // would not recompose and switch screens.
                when (stage) {
                    OnboardingStage.None -> closeActivity()
                    // Sends the user to the store listing or the website but leaves this screen
                    // open, so returning shows it again and onResume tracks it again.
                    OnboardingStage.Update ->
                        ApplicationUpdateView(
                            onNavigateToUpdate = {
                                startActivity(Intent(Intent.ACTION_VIEW, APP_URL.toUri()))
                            },
                            onNavigateToWeb = {
                                startActivity(Intent(Intent.ACTION_VIEW, WEB_URL.toUri()))
                            },
                        )
                    // API 33+ variant. The first action asks for the runtime permission, records
                    // acceptance and finishes; the second records rejection and finishes.
                    OnboardingStage.PushGlobalApi33Min ->
                        GenericOnboardingView(
                            imageRes = R.drawable.onboarding_push_global,
                            title = stringResource(R.string.onboarding_push_global_title),
                            text = stringResource(R.string.onboarding_push_global_message),
                            actionFirstText = stringResource(R.string.onboarding_sign_up_for_notifications_button),
                            actionSecondText = stringResource(R.string.onboarding_continue_without_notifications_button),
                            secondActionIcon = true,
                            onActionFirst = {
                                askForPermissions()
                                onboardingTracker.trackPushGlobalAccept()
                                closeActivity()
                            },
                            onActionSecond = {
                                onboardingTracker.trackPushGlobalReject()
                                closeActivity()
                            },
                        )
                    // Variant for API 32 and below, where no runtime permission exists. Accepting
                    // only records the choice and finishes, while the second action opens push
                    // settings instead.
                    OnboardingStage.PushGlobalApi32Max ->
                        GenericOnboardingView(
                            imageRes = R.drawable.onboarding_push_global,
                            title = stringResource(R.string.onboarding_push_global_title_old),
                            text = stringResource(R.string.onboarding_push_global_message_old),
                            actionFirstText = stringResource(R.string.onboarding_activate_notifications_to_continue_button),
                            actionSecondText = stringResource(R.string.onboarding_activate_notifications_settings_button),
                            onActionFirst = {
                                onboardingTracker.trackPushGlobalAccept()
                                closeActivity()
                            },
                            onActionSecond = {
                                onboardingTracker.trackPushGlobalSettings()
                                openPushFragment()
                                closeActivity()
                            },
                        )
                    // Personalization is switched on as soon as this screen composes, before any
                    // button is pressed. Both calls sit in the composition body, so they run again
                    // whenever this branch recomposes.
                    OnboardingStage.Personalization -> {
                        personalizationStore.togglePersonalization(true)
                        onboardingTracker.trackPersonalisationInitiated()
                        // The message string is parsed as HTML into styled text. Tapping it
                        // records a settings visit, requests MyPageFragment and finishes. This
                        // screen passes only a first action, with no second button text or
                        // callback.
                        GenericOnboardingView(
                            imageRes = R.drawable.onboarding_personalization,
                            title = stringResource(R.string.onboarding_personalization_title),
                            annotatedText =
                                AnnotatedString.fromHtml(
                                    stringResource(R.string.onboarding_personalization_message),
                                ),
                            onTextClick = {
                                onboardingTracker.trackPersonalizationSettings()
                                Messaging.send(
                                    Navigation.FragmentRequest {
                                        MyPageFragment()
                                    },
                                )
                                closeActivity()
                            },
                            actionFirstText = stringResource(R.string.onboarding_activate_personalization_to_continue_button),
                            onActionFirst = {
                                onboardingTracker.trackPersonalizationAccept()
                                closeActivity()
                            },
                        )
                    }
                    // Unlike the global push prompt, accepting here does not request the
                    // permission. It opens push settings before finishing.
                    OnboardingStage.PushLocalNews ->
                        GenericOnboardingView(
                            imageRes = R.drawable.onboarding_push_global,
                            title = stringResource(R.string.onboarding_push_local_news_title),
                            text = stringResource(R.string.onboarding_push_local_news_message),
                            actionFirstText = stringResource(R.string.onboarding_push_local_news_button_primary),
                            actionSecondText = stringResource(R.string.onboarding_push_local_news_button_secondary),
                            secondActionIcon = true,
                            onActionFirst = {
                                onboardingTracker.trackPushLocalNewsAccept()
                                openPushFragment()
                                closeActivity()
                            },
                            onActionSecond = {
                                onboardingTracker.trackPushLocalNewsReject()
                                closeActivity()
                            },
                        )
                    // The first action routes by notification state. If notifications are off
                    // overall, or the program channel is disabled, the user lands in push
                    // settings. Only when both are enabled does it open the program list.
                    OnboardingStage.PushNewEpisode ->
                        GenericOnboardingView(
                            imageRes = R.drawable.ic_logo_pod,
                            title = stringResource(R.string.onboarding_push_new_episode_title),
                            text = stringResource(R.string.onboarding_push_new_episode_message),
                            actionFirstText = stringResource(R.string.onboarding_choose_program_button),
                            actionSecondText = stringResource(R.string.onboarding_continue_without_programs_button),
                            secondActionIcon = true,
                            onActionFirst = {
                                onboardingTracker.trackPushNewEpisodeChooseProgram()
                                if (!notificationUtils.isNotificationsEnabled() ||
                                    !notificationUtils.isNotificationChannelEnabled(NotificationChannelInstance.PROGRAM_CHANNEL)
                                ) {
                                    // For example, notifications enabled but PROGRAM_CHANNEL
                                    // disabled makes the second check true, so settings opens here
                                    // rather than the program list.
                                    openPushFragment()
                                } else {
                                    openPushProgramsFragment()
                                }
                                closeActivity()
                            },
                            onActionSecond = {
                                onboardingTracker.trackPushNewEpisodeReject()
                                closeActivity()
                            },
                        )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first. For instance, returning from the store link on
        // the Update screen records that screen a second time.
        onboardingTracker.trackScreen(stage)
    }
}
