/*
 * Turns My Page screen views and link clicks into analytics events sent through EventTracker, and
 * records the data-collection choice as a user property through PropertiesTracker. The class holds
 * no state of its own beyond the two trackers. Nothing is sent unless a caller invokes one of its
 * methods, as the fragment does on resume and on link clicks.
 */
package se.sr.android.mypage

import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.tracker.model.PropertiesTracker
import se.sr.tracker.model.UserProperties
import se.sr.tracker.modelr2.MyPageClickEvent

class MyPageTracker(
    private val eventTracker: EventTracker,
    private val propertiesTracker: PropertiesTracker
) {

    fun trackScreenMyPage() {
        eventTracker.send(
            Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.MyPage))
        )
    }

    fun trackScreenColorTheme() {
        eventTracker.send(
            Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.ThemeSettings))
        )
    }

    fun trackScreenSoundQuality() {
        eventTracker.send(
            Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.DataUsage))
        )
    }

    fun trackScreenPersonalization() {
        eventTracker.send(
            Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.AboutDataCollection))
        )
    }

    /**
     * Sent as a user property, not an event, so it records the current opt-in state;
     * trackPersonalizationOff sends the same property with false.
     */
    fun trackPersonalizationOn() {
        propertiesTracker.send(UserProperties.DataCollectionEnabled(value = true))
    }

    fun trackPersonalizationOff() {
        propertiesTracker.send(UserProperties.DataCollectionEnabled(value = false))
    }

    /**
     * The entrance value tells which My Page link was followed and is wrapped unchanged in the
     * click event.
     */
    fun trackMyPageClick(entrance: MyPageClickEvent.Entrance) {
        eventTracker.send(MyPageClickEvent(entrance))
    }
}
