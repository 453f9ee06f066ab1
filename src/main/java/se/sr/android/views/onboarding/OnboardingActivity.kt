/*
 * Shows one push-notification onboarding screen whose texts and behaviour come from a Bundle
 * passed inside the launching intent. The companion factories build the three supported bundles,
 * each tagged with a screen-name constant. onCreate copies the bundle into the views and stores
 * that screen name, and primaryAction and secondaryAction then branch on it to pick a result code,
 * send a tracking event and finish. On API 33 and above the primary button asks for the
 * notification permission, and the activity finishes from the permission callback. A hint link
 * opens OnboardingDialog for more details.
 */
package se.sr.android.views.onboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import se.sr.android.R
import se.sr.android.databinding.ActivityOnboardingBinding
import se.sr.android.notifications.NotificationHelper
import se.sr.android.structure.MainTabActivity
import se.sr.android.utils.extensions.invisible
import se.sr.android.utils.extensions.visible
import se.sr.android.views.dialogs.OnboardingDialog
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.metrics.firebase.FirebaseScreenTrackingActivity
import se.sr.tracker.model.EventParameters.ScreenName
import se.sr.tracker.model.EventParameters.UserAction
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class OnboardingActivity : FirebaseScreenTrackingActivity() {

    private lateinit var binding: ActivityOnboardingBinding
    /**
     * Sent as a personalization event when the dialog opens from the hint link; skipped while
     * null.
     */
    private var trackingReadMore: String? = null

    private val eventTracker: EventTracker by lazy {
        Modules.require(EventTracker::class.java)
    }

    /**
     * Stays empty when the bundle has no screen name; then neither button matches any branch: the
     * secondary button only finishes, and the primary button does nothing.
     */
    private var screenName: String = ""

    companion object {
        const val ONBOARDING_EXTRA_EXPANDED_HINT = "onboarding_expanded_hint"
        const val ONBOARDING_EXTRA_TITLE = "onboarding_title"
        const val ONBOARDING_EXTRA_DESCRIPTION = "onboarding_description"
        const val ONBOARDING_EXTRA_PRIMARY_BUTTON_TEXT = "onboarding_primary_button_text"
        const val ONBOARDING_EXTRA_SECONDARY_BUTTON_TEXT = "onboarding_secondary_button_text"
        const val ONBOARDING_EXTRA_SHOW_EXPANDED = "onboarding_show_expanded"
        const val ONBOARDING_EXTRA_SCREEN_NAME = "onboarding_screen_name"
        const val ONBOARDING_EXTRA_BUNDLE = "onboarding_extras"

        const val ONBOARDING_SCREEN_NAME_PUSH_API33_MIN = "onboarding_screen_name_push_api33_min"
        const val ONBOARDING_SCREEN_NAME_PUSH_API32_MAX = "onboarding_screen_name_push_api32_max"
        const val ONBOARDING_SCREEN_NAME_LOCAL = "onboarding_screen_name_local"

        /**
         * Matched in onRequestPermissionsResult to recognise the notification permission prompt.
         */
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 789
        /**
         * Result codes handed back to the launching activity through setResult, along with an
         * intent naming MainTabActivity.
         */
        const val RESULT_OPEN_PUSH_SETTINGS = 2
        const val RESULT_DO_NOTHING = 3

        /**
         * Each factory sets a title, description, both button texts and a screen name, but no hint
         * or expanded flag; onCreate looks for the result under ONBOARDING_EXTRA_BUNDLE in the
         * intent.
         */
        fun createLocalPushOnboardingBundle(context: Context): Bundle {
            return Bundle().apply {
                putString(ONBOARDING_EXTRA_TITLE, context.getString(R.string.local_push_title))
                putString(ONBOARDING_EXTRA_DESCRIPTION, context.getString(R.string.local_push_description))
                putString(ONBOARDING_EXTRA_PRIMARY_BUTTON_TEXT, context.getString(R.string.local_push_yes_please))
                putString(ONBOARDING_EXTRA_SECONDARY_BUTTON_TEXT, context.getString(R.string.local_push_not_now))
                putString(ONBOARDING_EXTRA_SCREEN_NAME, ONBOARDING_SCREEN_NAME_LOCAL)
            }
        }
        fun createPushOnboardingBundleApi32Max(context: Context): Bundle {
            return Bundle().apply {
                putString(ONBOARDING_EXTRA_TITLE, context.getString(R.string.push_title_api32_max))
                putString(ONBOARDING_EXTRA_DESCRIPTION, context.getString(R.string.push_description_api32_max))
                putString(ONBOARDING_EXTRA_PRIMARY_BUTTON_TEXT, context.getString(R.string.push_positive_api32_max))
                putString(ONBOARDING_EXTRA_SECONDARY_BUTTON_TEXT, context.getString(R.string.push_negative_api32_max))
                putString(ONBOARDING_EXTRA_SCREEN_NAME, ONBOARDING_SCREEN_NAME_PUSH_API32_MAX)
            }
        }
        fun createPushOnboardingBundleApi33Min(context: Context): Bundle {
            return Bundle().apply {
                putString(ONBOARDING_EXTRA_TITLE, context.getString(R.string.push_title_api33_min))
                putString(ONBOARDING_EXTRA_DESCRIPTION, context.getString(R.string.push_description_api33_min))
                putString(ONBOARDING_EXTRA_PRIMARY_BUTTON_TEXT, context.getString(R.string.push_positive_api33_min))
                putString(ONBOARDING_EXTRA_SECONDARY_BUTTON_TEXT, context.getString(R.string.push_negative_api33_min))
                putString(ONBOARDING_EXTRA_SCREEN_NAME, ONBOARDING_SCREEN_NAME_PUSH_API33_MIN)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners are attached before the extras are applied; setContentFromExtras may open the
        // dialog straight away, so the views must already be set up.
        binding = ActivityOnboardingBinding.inflate(layoutInflater)

        setContentView(binding.root)
        binding.secondaryButton.setOnClickListener {
            secondaryAction()
        }

        binding.primaryButton.setOnClickListener {
            primaryAction()
        }

        binding.expandedHintView.setOnClickListener {
            readMore(true)
        }

        intent?.let { intent ->
            if (intent.hasExtra(ONBOARDING_EXTRA_BUNDLE)) {
                // With no bundle the layout keeps its default texts and screenName stays empty.
                intent.getBundleExtra(ONBOARDING_EXTRA_BUNDLE)?.let { bundle ->
                    setContentFromExtras(bundle)
                }
            }
        }

        // Both push variants share one tracked screen type; only the local variant is reported
        // separately.
        if (screenName == ONBOARDING_SCREEN_NAME_PUSH_API33_MIN || screenName == ONBOARDING_SCREEN_NAME_PUSH_API32_MAX) {
            eventTracker.send(Events.Screen.Show(ScreenName(ScreenName.Type.OnboardingPush)))
        }

        if (screenName == ONBOARDING_SCREEN_NAME_LOCAL) {
            eventTracker.send(Events.Screen.Show(ScreenName(ScreenName.Type.OnboardingPushLocal)))
        }
    }

    /**
     * Primary button: API 32 and lower returns RESULT_DO_NOTHING, local push returns
     * RESULT_OPEN_PUSH_SETTINGS, and API 33 and higher requests the permission.
     */
    private fun primaryAction() {
        val resultIntent = Intent(this, MainTabActivity::class.java)

        // This branch does not finish here; onRequestPermissionsResult finishes once the prompt is
        // answered. If the permission is already granted no prompt appears and askForPermissions
        // finishes directly.
        if (screenName == ONBOARDING_SCREEN_NAME_PUSH_API33_MIN) {
            askForPermissions()
            // finish() in askForPermissions does not end this method, so the accept event is sent
            // even when the activity is already finishing.
            eventTracker.send(
                Events.Onboarding.Show(
                    ScreenName(ScreenName.Type.OnboardingPush),
                    UserAction(UserAction.Type.ACCEPT)
                )
            )
        }
        if (screenName == ONBOARDING_SCREEN_NAME_PUSH_API32_MAX) {
            setResult(RESULT_DO_NOTHING, resultIntent)
            eventTracker.send(
                Events.Onboarding.Show(
                    ScreenName(ScreenName.Type.OnboardingPush),
                    UserAction(UserAction.Type.ACCEPT)
                )
            )
            finish()
        }
        if (screenName == ONBOARDING_SCREEN_NAME_LOCAL) {
            setResult(RESULT_OPEN_PUSH_SETTINGS, resultIntent)
            eventTracker.send(
                Events.Onboarding.Show(
                    ScreenName(ScreenName.Type.OnboardingPushLocal),
                    UserAction(UserAction.Type.ACCEPT)
                )
            )
            finish()
        }
    }

    /**
     * Secondary button: only the API 32 and lower variant asks the caller to open push settings,
     * tracked as SETTINGS; the other two return RESULT_DO_NOTHING and are tracked as REJECT.
     */
    private fun secondaryAction() {
        val resultIntent = Intent(this, MainTabActivity::class.java)

        if (screenName == ONBOARDING_SCREEN_NAME_PUSH_API33_MIN) {
            setResult(RESULT_DO_NOTHING, resultIntent)
            eventTracker.send(
                Events.Onboarding.Show(
                    ScreenName(ScreenName.Type.OnboardingPush),
                    UserAction(UserAction.Type.REJECT)
                )
            )
        }
        if (screenName == ONBOARDING_SCREEN_NAME_PUSH_API32_MAX) {
            setResult(RESULT_OPEN_PUSH_SETTINGS, resultIntent)
            eventTracker.send(
                Events.Onboarding.Show(
                    ScreenName(ScreenName.Type.OnboardingPush),
                    UserAction(UserAction.Type.SETTINGS)
                )
            )
        }
        if (screenName == ONBOARDING_SCREEN_NAME_LOCAL) {
            setResult(RESULT_DO_NOTHING, resultIntent)
            eventTracker.send(
                Events.Onboarding.Show(
                    ScreenName(ScreenName.Type.OnboardingPushLocal),
                    UserAction(UserAction.Type.REJECT)
                )
            )
        }
        // Runs for every screen name, including the empty one, so this button always leaves the
        // screen.
        finish()
    }

    /**
     * inOnboardingFlow is passed to the dialog: true (hint click) lets its button close only the
     * dialog, and false (auto-expanded) makes its button finish this activity too.
     */
    private fun readMore(inOnboardingFlow: Boolean) {
        val dialog = OnboardingDialog
            .newInstance(inOnboardingFlow)
            .apply {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.PlayTheme_WideDialogOnboarding)
            }
        // show() commits the transaction it is given; TAG identifies the fragment in
        // supportFragmentManager.
        dialog.show(supportFragmentManager.beginTransaction(), OnboardingDialog.TAG)

        trackingReadMore?.let {
            if (inOnboardingFlow)
                Messaging.send(Tracking.Personalization(it))
        }
    }

    private fun setContentFromExtras(bundle: Bundle) {

        bundle.let {
            it.getString(ONBOARDING_EXTRA_TITLE)?.let { title ->
                binding.titleView.text = title
            }

            it.getString(ONBOARDING_EXTRA_DESCRIPTION)?.let { description ->
                binding.descriptionView.text = description
            }

            // Read as a CharSequence, so styled text placed in the bundle keeps its spans; the
            // hint view is shown only when a hint is supplied.
            it.getCharSequence(ONBOARDING_EXTRA_EXPANDED_HINT)?.let { hint ->
                binding.expandedHintView.text = hint
                binding.expandedHintView.visible()
            }

            it.getString(ONBOARDING_EXTRA_SECONDARY_BUTTON_TEXT)?.let { btnText ->
                binding.secondaryButton.text = btnText
            } ?: binding.secondaryButton.invisible()

            val shouldExpand =
                it.getBoolean(ONBOARDING_EXTRA_SHOW_EXPANDED, false)

            // Opening the dialog here shows it on top as soon as the screen appears; its button
            // then finishes this activity as well.
            if (shouldExpand) {
                readMore(false)
            }

            it.getString(ONBOARDING_EXTRA_PRIMARY_BUTTON_TEXT)?.let { btnText ->
                binding.primaryButton.text = btnText
            }
            // Assigned last; the buttons and the onCreate screen tracking read this value
            // afterwards.
            screenName = it.getString(ONBOARDING_EXTRA_SCREEN_NAME) ?: ""
            // All three factory bundles set a screen name, so they get the data icon; the
            // notifications icon appears only for bundles without one.
            if (screenName.isNotEmpty()) {
                binding.logoView.setImageResource(R.drawable.ic_data)
                Messaging.send(Tracking.Screen(screenName))
            } else {
                binding.logoView.setImageResource(R.drawable.ic_notifications)
            }
        }
    }

    private fun askForPermissions() {
        // Both checks must pass to show a prompt: the permission is denied and the device runs API
        // 33 or higher. Otherwise, for example when the permission is already granted, the
        // activity finishes at once.
        if (ContextCompat.checkSelfPermission(
                baseContext, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_DENIED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                NOTIFICATION_PERMISSION_REQUEST_CODE
            )
        } else {
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        if (requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE) {
            // grantResults can be empty when the prompt is dismissed without an answer, hence the
            // size check before indexing; channels are set up only on a grant.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                NotificationHelper.setupNotificationChannels()
            }
        }
        // Finishing does not depend on the request code or the answer, so the screen closes
        // whether the user allowed or refused.
        finish()
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
