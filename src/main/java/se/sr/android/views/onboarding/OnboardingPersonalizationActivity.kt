/*
 * Shows the data-collection notice for personalization and turns personalization on as soon as the
 * screen is created, reporting that state to the analytics trackers. The layout reuses the generic
 * onboarding binding, with texts, logo and a hidden secondary button set in code. Two taps close
 * the screen: the primary button records an accept action, while tapping the description opens
 * SettingsFragment and records a settings action; both send a Tracking message and an Events
 * message before finishing. Each resume reports a screen view to both trackers.
 */
package se.sr.android.views.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import se.sr.android.R
import se.sr.android.databinding.ActivityOnboardingBinding
import se.sr.android.utils.extensions.invisible
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.Navigation
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.core.utils.spannedFromHtml
import se.sr.android.settings.SettingsFragment
import se.sr.repo.stores.recommendations.IPersonalizationStore
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.tracker.model.PropertiesTracker
import se.sr.tracker.model.UserProperties

class OnboardingPersonalizationActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before any listener or text setter uses it.
     */
    private lateinit var binding: ActivityOnboardingBinding
    private val personalizationStore by lazy { Modules.require<IPersonalizationStore>() }
    private val propertiesTracker by lazy { Modules.require<PropertiesTracker>() }
    private val eventTracker by lazy { Modules.require<EventTracker>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Accepting changes no setting, since personalization is already enabled in onCreate; the
        // tap only logs the choice and closes.
        binding.primaryButton.setOnClickListener {
            Messaging.send(Tracking.Onboarding("datainsamling_jag_f\u00f6rst\u00e5r"))
            eventTracker.send(
                Events.Onboarding.Show(
                    EventParameters.ScreenName(EventParameters.ScreenName.Type.OnboardingTracking),
                    EventParameters.UserAction(EventParameters.UserAction.Type.ACCEPT)
                )
            )
            finish()
        }

        // The whole description text acts as the link to settings; the navigation request goes out
        // through Messaging and this activity then finishes.
        binding.descriptionView.setOnClickListener {
            Messaging.send(Navigation.FragmentRequest { SettingsFragment() })
            Messaging.send(Tracking.Onboarding("datainsamling_inst\u00e4llningar_och_hj\u00e4lp"))
            eventTracker.send(
                Events.Onboarding.Show(
                    EventParameters.ScreenName(EventParameters.ScreenName.Type.OnboardingTracking),
                    EventParameters.UserAction(EventParameters.UserAction.Type.SETTINGS)
                )
            )
            finish()
        }

        binding.titleView.text = getString(R.string.personalization_title)
        // The description resource holds HTML markup, converted to spanned text for display.
        binding.descriptionView.text = getString(R.string.personalization_description).spannedFromHtml()
        binding.primaryButton.text = getString(R.string.personalization_accept)
        binding.logoView.setImageResource(R.drawable.ic_data)

        // Only the primary button is offered on this screen.
        binding.secondaryButton.invisible()

        // TODO: If the user presses back this will just remove the onboarding screen but the
        // personalization is enabled.
        personalizationStore.togglePersonalization(true)
        // Both tracking systems are told personalization is active, matching the toggle just made.
        Messaging.send(Tracking.CustomDimension(11, "Aktiv"))
        propertiesTracker.send(UserProperties.DataCollectionEnabled(true))
        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.OnboardingTracking)))
    }

    override fun onResume() {
        super.onResume()
        // onCreate reports the OnboardingTracking screen while each resume reports
        // OnboardingDataCollection, so a normal start sends both screen events.
        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.OnboardingDataCollection)))
        Messaging.send(Tracking.Screen("datainsamling"))
    }

    companion object {
        private val TAG = OnboardingPersonalizationActivity::class.java.simpleName
    }
}
