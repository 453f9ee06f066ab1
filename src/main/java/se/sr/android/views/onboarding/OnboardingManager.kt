/*
 * Decides, on each resume of the host activity, which single onboarding step or update prompt to
 * show, and routes results from those steps back into navigation. onResume walks a fixed priority
 * chain: a forced-update dialog first, then push onboarding, then personalization, then local push
 * onboarding, each gated by a persisted seen flag in the settings repository. Presenting a step
 * writes its flag at once, so later resumes skip it even if the user never answers it. The
 * companion-level shouldDisplayOnboarding flag is shared by every instance in the process, so the
 * personalization and local push steps get one chance per process.
 */
package se.sr.android.views.onboarding

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import se.sr.android.databinding.DialogUpdateAppBinding
import se.sr.android.settings.pushview.PushSettingsFragment
import se.sr.android.utils.PlayServicesHelper
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.Navigation
import se.sr.core.settings.SettingsRepository
import se.sr.repo.push.IPushModule

class OnboardingManager(val activity: FragmentActivity, private val isTesting: Boolean) {
	/**
	 * Dependencies resolve lazily, so a manager built for testing that only reaches the early
	 * return in onResume never touches the module registry.
	 */
	private val pushModule by lazy  { Modules.require<IPushModule>() }
	private val settingsRepository by lazy  { Modules.require<SettingsRepository>() }
	private val firebaseRemoteConfig by lazy { Modules.require<FirebaseRemoteConfig>() }

	// Request codes: 11 = push onboarding below API 33, 12 = local push onboarding
	fun onActivityResult(requestCode: Int, resultCode: Int) {
		// Any other request code is ignored.
		when (requestCode) {
			11 -> handlePushOnboarding(resultCode)
			12 -> handlePushOnboarding(resultCode, true)
		}
	}

	/**
	 * Only result code 2 leads anywhere: it requests PushSettingsFragment, scrolled to the local
	 * section when the result came from local push onboarding; every other result is dropped.
	 */
	private fun handlePushOnboarding(result: Int, scrollToLocal: Boolean = false) {
		when (result) {
			2 -> {
				Messaging.send(Navigation.FragmentRequest { PushSettingsFragment.newInstance(scrollToLocal) })
			}
		}
	}

	/**
	 * Example: on a first launch with Play Services available and no forced update, the first
	 * resume shows push onboarding and clears shouldDisplayOnboarding; the next resume finds the
	 * push flag set, and the personalization and local push branches now fail on the cleared flag,
	 * so nothing more shows until the process restarts.
	 */
	fun onResume() {
		if (isTesting) {
			return
		} else if (firebaseRemoteConfig.forceUpdateEnabled) {
			presentUpdateDialog()
		} else if (shouldPresentPushOnboarding()) {
			presentPushOnboarding()
			shouldDisplayOnboarding = false
		} else if (shouldPresentPersonalizationOnboarding() && shouldDisplayOnboarding) {
			presentPersonalizationOnboarding()
			shouldDisplayOnboarding = false
		} else if (shouldPresentLocalPushOnboarding() && shouldDisplayOnboarding) {
			presentLocalPushOnboarding()
			shouldDisplayOnboarding = false
		} else if (shouldDisplayOnboarding) {
			shouldDisplayOnboarding = false
		}
	}

	private fun presentLocalPushOnboarding() {
		Messaging.send(Navigation.ActivityRequestForResult(
			12,
			{ context ->
				Intent(context, OnboardingActivity::class.java)
					.putExtra("onboarding_extras", OnboardingActivity.createLocalPushOnboardingBundle(context))
			}
		))
		// Marked seen as soon as the request is sent, not when the user finishes the screen.
		settingsRepository.setBoolean("setting_push", "push_local_seen_onboarding", true)
	}

	@Suppress("DEPRECATION")
	private fun shouldPresentLocalPushOnboarding(): Boolean {
		val seenOnboarding = settingsRepository.getBoolean("setting_push", "push_local_seen_onboarding", false)
		// Both conditions are needed: push counts as enabled only once the module is initiated and
		// notifications are switched on.
		val pushEnabled = pushModule.initiated && pushModule.arePushNotificationsEnabled
		val availability = PlayServicesHelper.checkAvailability(activity)
		return !seenOnboarding && pushEnabled && availability.available
	}

	@Suppress("DEPRECATION")
	private fun presentPushOnboarding() {
		// API 33 and above gets request code 10 and its own bundle; older versions use code 11,
		// which onActivityResult routes.
		if (Build.VERSION.SDK_INT >= 33) {
			Messaging.send(Navigation.ActivityRequestForResult(
				10,
				{ context ->
					Intent(context, OnboardingActivity::class.java)
						.putExtra("onboarding_extras", OnboardingActivity.createPushOnboardingBundleApi33Min(context))
				}
			))
		} else {
			Messaging.send(Navigation.ActivityRequestForResult(
				11,
				{ context ->
					Intent(context, OnboardingActivity::class.java)
						.putExtra("onboarding_extras", OnboardingActivity.createPushOnboardingBundleApi32Max(context))
				}
			))
		}
		// Written after either branch, so push onboarding is offered once regardless of API level.
		settingsRepository.setBoolean("push_question_dialog", "push_question_dialog_presented", true)
	}

	private fun shouldPresentPushOnboarding(): Boolean {
		val presented = settingsRepository.getBoolean("push_question_dialog", "push_question_dialog_presented", false)
		val availability = PlayServicesHelper.checkAvailability(activity)
		return !presented && availability.available
	}

	private fun presentPersonalizationOnboarding() {
		val intent = Intent(activity, OnboardingPersonalizationActivity::class.java)
		ContextCompat.startActivity(activity, intent, null)
		settingsRepository.setBoolean("setting_personalization", "personalization_seen_onboarding", true)
	}

	private fun shouldPresentPersonalizationOnboarding(): Boolean =
		!settingsRepository.getBoolean("setting_personalization", "personalization_seen_onboarding", false)

	private fun presentUpdateDialog() {
		val binding = DialogUpdateAppBinding.inflate(activity.layoutInflater)

		val dialog = Dialog(activity)
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		// Only outside touches are blocked; nothing here disables cancelling by other means.
		dialog.setCanceledOnTouchOutside(false)
		dialog.setContentView(binding.root)
		dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

		binding.dialogUpdateAppButton.setOnClickListener {
			// Closing the dialog persists nothing, so the next resume shows it again while forced
			// update stays on.
			dialog.cancel()
			Messaging.send(Navigation.ActivityRequest {
				Intent(Intent.ACTION_VIEW, Uri.parse(APP_URL))
			})
		}

		dialog.show()
	}

	companion object {
		private val TAG = OnboardingManager::class.java.simpleName
		/**
		 * Lives in the companion, so it lasts for the process and is shared by all
		 * OnboardingManager instances.
		 */
		private var shouldDisplayOnboarding = true
		private const val APP_URL = "https://play.google.com/store/apps/details?id=se.sr.android"
	}
}
