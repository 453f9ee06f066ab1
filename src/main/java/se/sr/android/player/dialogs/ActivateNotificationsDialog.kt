/*
 * Shows a two-button dialog that asks the user to turn on notifications. The positive button
 * fetches the Firebase messaging token, registers it for push on a background coroutine, and at
 * once opens the system notification settings for this app. The negative button only dismisses the
 * dialog. Hilt fills the two injected fields.
 */
package se.sr.android.player.dialogs

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.sr.android.R
import se.sr.android.databinding.DialogGreyTwoButtonsBinding
import se.sr.android.structure.SRApplication
import se.sr.core.notifications.NotificationUtils
import se.sr.domain.usecases.push.RegisterPushUseCase

@AndroidEntryPoint
class ActivateNotificationsDialog : Hilt_ActivateNotificationsDialog() {
    @Inject
    lateinit var notificationUtils: NotificationUtils

    @Inject
    lateinit var registerPushUseCase: RegisterPushUseCase

    /**
     * The settings screen opens right away; it does not wait for the token or for push
     * registration to finish.
     */
    private fun goToSettings() {
        FirebaseMessaging
            .getInstance()
            .token
            .addOnSuccessListener { token ->
                CoroutineScope(Dispatchers.Default).launch {
                    val tag = SRApplication.TAG
                    try {
                        // A null token makes `!!` throw; the catch below logs that like any other
                        // registration failure.
                        registerPushUseCase.invoke(token!!)
                    } catch (e: Throwable) {
                        // Failures are only logged; the user sees nothing.
                        Log.e(tag, "Failure registering push, got exception: $e")
                    }
                }
            }

        Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // packageName is null if the fragment is no longer attached to a context.
            putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
        }.also { intent ->
            startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent, so the dialog supplies the container.
        val binding = DialogGreyTwoButtonsBinding.inflate(inflater)

        with(binding) {
            dialogGreyTwoButtonsTitle.text = getString(R.string.activate_notification_dialog_headline)
            dialogGreyTwoButtonsSubtitle.text = getString(R.string.activate_notification_dialog_body)

            dialogGreyTwoButtonsPositiveButton.text = getString(R.string.activate_notification_dialog_settings)
            dialogGreyTwoButtonsPositiveButton.setOnClickListener { goToSettings() }

            dialogGreyTwoButtonsNegativeButton.text = getString(R.string.activate_notification_dialog_not_now)
            dialogGreyTwoButtonsNegativeButton.setOnClickListener { dismiss() }
        }

        return binding.root
    }

    companion object {
        const val TAG = "ActivateNotificationsDialog"
    }
}
