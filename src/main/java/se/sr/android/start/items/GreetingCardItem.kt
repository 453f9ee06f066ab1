/*
 * Shows the start page greeting and an optional weather line, fed through onChanged rather than
 * the constructor. onChanged keeps only greeting data, stores it in viewData and calls
 * notifyChanged so Groupie rebinds. bind copies viewData into the views and wires the weather tap,
 * which logs an analytics event and then asks for the weather station picker for the saved P4
 * channel. isDisplayed sends display tracking through the lazily resolved EventTracker, at most
 * once per item instance for the greeting and once for the weather.
 */
package se.sr.android.start.items

import android.view.View
import androidx.core.os.bundleOf
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import se.sr.android.R
import se.sr.android.channels.selection.WeatherStationSelectionFragment
import se.sr.android.databinding.ItemSectionGreetingBinding
import se.sr.android.start.items.sections.Displayable
import se.sr.android.start.items.sections.SingleCardViewData
import se.sr.android.start.items.sections.SingularItem
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.Navigation
import se.sr.core.messages.analytics.firebase.Analytics
import se.sr.repo.utils.ChannelUtils
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class GreetingCardItem(private val moduleId: Long) : Item<GroupieViewHolder>(),
  SingularItem,
  Displayable {

  override fun getLayout(): Int = R.layout.item_section_greeting

  /**
   * Any other SingleCardViewData subtype is ignored and leaves the current viewData in place.
   */
  override fun onChanged(data: SingleCardViewData) {
    if (data is SingleCardViewData.GreetingCardViewData) {
      viewData = data
      notifyChanged()
    }
  }

  override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    val binding = ItemSectionGreetingBinding.bind(viewHolder.itemView)
    // Before the first onChanged, viewData is null and bind writes nothing to the views.
    viewData?.let {
      binding.greetingCardTitle.text = it.greeting
      binding.greetingCardTitle.contentDescription = it.description
      binding.weatherContainer.setOnClickListener {
        sendWeatherClickedTrackingEvent()
        navigateToSelectWeatherStation()
      }
      // Without a local area the whole weather container is hidden, so its click listener cannot
      // fire, and the weather text is written only when it is shown.
      if (it.localAreaForWeather == null) {
        binding.weatherContainer.visibility = View.GONE
      } else {
        binding.weatherContainer.visibility = View.VISIBLE
        binding.weather.text = it.weather
      }
    }
  }

  private fun navigateToSelectWeatherStation() {
    val localChannelId = ChannelUtils.getSavedP4ChannelId()
    Messaging.send(
      Navigation.FragmentRequest {
        WeatherStationSelectionFragment.newInstance(localChannelId)
      }
    )
  }

  override fun isSameAs(other: Item<*>): Boolean {
    if (this == other) return true
    // Two greeting items match when they belong to the same moduleId, even if their data differs.
    return other is GreetingCardItem && moduleId == other.moduleId
  }

  var viewData: SingleCardViewData.GreetingCardViewData? = null

  /**
   * These flags live on the item, so a newly created GreetingCardItem for the same module reports
   * its display again.
   */
  private var hasSentGreetingDisplayedTrackingEvent = false
  private var hasSentWeatherDisplayedTrackingEvent = false

  override fun isDisplayed() {
    if (!hasSentGreetingDisplayedTrackingEvent) {
      hasSentGreetingDisplayedTrackingEvent = true
      sendGreetingShownTrackingEvent()
    }
    // The weather flag is set only when showWeather is true, so if the remote config turns weather
    // on after the first display, the event is still sent once on a later call.
    if (firebaseRemoteConfig.showWeather() && !hasSentWeatherDisplayedTrackingEvent) {
      hasSentWeatherDisplayedTrackingEvent = true
      sendWeatherShownTrackingEvent()
    }
  }

  /**
   * Both dependencies are resolved lazily from Modules on first use rather than when the item is
   * constructed.
   */
  private val firebaseRemoteConfig: FirebaseRemoteConfig by lazy { Modules.require() }
  private val eventTracker: EventTracker by lazy { Modules.require() }

  private fun sendGreetingShownTrackingEvent() {
    eventTracker.send(
      Events.Module.Display(
        EventParameters.ScreenName(EventParameters.ScreenName.Type.Home),
        null,
        EventParameters.ModuleName(GREETING_MODULE_NAME),
        null,
      )
    )
  }

  private fun sendWeatherClickedTrackingEvent() {
    // Unlike the display events, the weather click goes out through Messaging as a Firebase
    // Analytics.Event with the screen and module names in a Bundle.
    val parameters = bundleOf(
      "skarmnamn" to "hem",
      "modulnamn" to WEATHER_MODULE_NAME,
    )
    Messaging.send(
      Analytics.Event(
        102,
        "modulklick",
        parameters
      )
    )
  }

  private fun sendWeatherShownTrackingEvent() {
    eventTracker.send(
      Events.Module.Display(
        EventParameters.ScreenName(EventParameters.ScreenName.Type.Home),
        null,
        EventParameters.ModuleName(WEATHER_MODULE_NAME),
        null,
      )
    )
  }

  companion object {
    const val GREETING_MODULE_NAME = "hälsningsfras"
    const val WEATHER_MODULE_NAME = "hälsningsfras väder"
  }
}
