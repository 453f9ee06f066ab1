/*
 * Builds a fixed list of six external-link cards for the home screen carousel and publishes it
 * once through LiveData when the view model is created. Each card's click action first sends a
 * navigation request that opens an address from the companion object. It then reports the click to
 * three analytics channels in a set order: a Firebase module-click event, an EventTracker screen
 * event and a screen-tracking message. The list is never rebuilt, so observers see one unchanging
 * value.
 */
package se.sr.android.start.viewmodels

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.structure.SRApplication
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.Navigation
import se.sr.core.messages.analytics.firebase.Carousel
import se.sr.core.messages.analytics.firebase.toFirebase
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class HomeScreenLinksViewModel : CarouselViewModel() {

    /**
     * The lazy block runs on first access, and the only accesses are inside click actions, so the
     * tracker is looked up when a card is first clicked rather than when the view model is built.
     */
    private val eventTracker: EventTracker by lazy {
        Modules.require(EventTracker::class.java)
    }

    /**
     * Read-only view of the backing field below, so observers cannot push values; only getData
     * writes to it.
     */
    override val dataObservable: LiveData<List<CarouselCardViewData>>
        get() = _dataObservable

    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks in source
     * order, so moving this below init would leave it unset when getData posts to it.
     */
    private val _dataObservable: MutableLiveData<List<CarouselCardViewData>> = MutableLiveData()

    /**
     * Builds the content once per instance, so the carousel has data as soon as the view model
     * exists, with no call needed from the screen.
     */
    init {
        getData()
    }

    /**
     * Fills one array slot per card, in carousel display order, and posts the non-null entries as
     * a list. Titles and accessibility descriptions are read from the application context once
     * here, while each click action reads its analytics content string again when clicked.
     */
    private fun getData() {
        // Sized to exactly six, and every slot below is filled, so filterNotNull yields six cards.
        // Adding a card means raising this size too, or assigning the extra index throws
        // ArrayIndexOutOfBoundsException.
        val data: Array<CarouselCardViewData?> = arrayOfNulls<CarouselCardViewData?>(6)
        // The only card that passes removable = true; the other five leave it at its default.
        data[0] = CarouselCardViewData.LinkCardViewData(
            title = SRApplication.appContext.getString(R.string.home_more_from_sr_all_apps),
            drawable = R.drawable.icons_28x28_grey_external,
            removable = true,
            isExternalLink = true,
            onClickAction = {
                Messaging.send(
                    Navigation.ActivityRequest {
                        // Passed as a lambda, so the Intent is built by whatever handles the
                        // ActivityRequest rather than when the card is built. ACTION_VIEW with an
                        // https Uri lets the system choose a browser or matching app.
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(STORE_URL)
                        )
                    }
                )
                Messaging.send(
                    Carousel.ModuleClickLink(
                        moduleName = "hem",
                        content = SRApplication.appContext
                            .getString(R.string.home_more_from_sr_all_apps)
                    ).toFirebase()
                )
                eventTracker.send(
                    Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.LinkToAllApps))
                )
                Messaging.send(
                    Tracking.Screen(
                        screenName = "alla_våra_appar"
                    )
                )
            },
            description = SRApplication.appContext
                .getString(R.string.acc_navigate_to_all_apps)
        )
        // Support card; same four-message click sequence as the first, differing only in address,
        // EventTracker screen type and tracking screen name.
        data[1] = CarouselCardViewData.LinkCardViewData(
            title = SRApplication.appContext.getString(R.string.home_support),
            drawable = R.drawable.icons_28x28_grey_external,
            isExternalLink = true,
            onClickAction = {
                Messaging.send(
                    Navigation.ActivityRequest {
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(SUPPORT_LINK)
                        )
                    }
                )
                Messaging.send(
                    Carousel.ModuleClickLink(
                        moduleName = "hem",
                        content = SRApplication.appContext.getString(R.string.home_support)
                    ).toFirebase()
                )
                eventTracker.send(
                    Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.SupportForum))
                )
                Messaging.send(
                    Tracking.Screen(
                        screenName = "supportforum"
                    )
                )
            },
            description = SRApplication.appContext
                .getString(R.string.acc_go_to_support)
        )
        // Personal-information card. The module name is "hem" on every card, so Firebase click
        // events are told apart only by the content string, which is the localized title.
        data[2] = CarouselCardViewData.LinkCardViewData(
            title = SRApplication.appContext
                .getString(R.string.home_personal_information),
            drawable = R.drawable.icons_28x28_grey_external,
            isExternalLink = true,
            onClickAction = {
                Messaging.send(
                    Navigation.ActivityRequest {
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(PERSONAL_INFORMATION_LINK)
                        )
                    }
                )
                Messaging.send(
                    Carousel.ModuleClickLink(
                        moduleName = "hem",
                        content = SRApplication.appContext
                            .getString(R.string.home_personal_information)
                    ).toFirebase()
                )
                eventTracker.send(
                    Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.PersonalInformation))
                )
                Messaging.send(
                    Tracking.Screen(
                        screenName = "om_personuppgifter"
                    )
                )
            },
            description = SRApplication.appContext
                .getString(R.string.acc_go_to_personal_information)
        )
        // Privacy-policy card. Its reports are filed under the IntegrityPolicy screen type and the
        // "integritetspolicy" screen name, not under its title.
        data[3] = CarouselCardViewData.LinkCardViewData(
            title = SRApplication.appContext.getString(R.string.home_privacy_policy),
            drawable = R.drawable.icons_28x28_grey_external,
            isExternalLink = true,
            onClickAction = {
                Messaging.send(
                    Navigation.ActivityRequest {
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(PRIVACY_POLICY_LINK)
                        )
                    }
                )
                Messaging.send(
                    Carousel.ModuleClickLink(
                        moduleName = "hem",
                        content = SRApplication.appContext
                            .getString(R.string.home_privacy_policy)
                    ).toFirebase()
                )
                eventTracker.send(
                    Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.IntegrityPolicy))
                )
                Messaging.send(
                    Tracking.Screen(
                        screenName = "integritetspolicy"
                    )
                )
            },
            description = SRApplication.appContext
                .getString(R.string.acc_go_to_privacy_policy)
        )
        // About card; tracking screen names are matched as literal strings, including the space in
        // this one, so reports keyed on them must use the exact text.
        data[4] = CarouselCardViewData.LinkCardViewData(
            title = SRApplication.appContext.getString(R.string.home_about_sr),
            drawable = R.drawable.icons_28x28_grey_external,
            isExternalLink = true,
            onClickAction = {
                Messaging.send(
                    Navigation.ActivityRequest {
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(ABOUT_LINK)
                        )
                    }
                )
                Messaging.send(
                    Carousel.ModuleClickLink(
                        moduleName = "hem",
                        content = SRApplication.appContext.getString(R.string.home_about_sr)
                    ).toFirebase()
                )
                eventTracker.send(
                    Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.LinkToAboutSr))
                )
                Messaging.send(
                    Tracking.Screen(
                        screenName = "om företaget"
                    )
                )
            },
            description = SRApplication.appContext
                .getString(R.string.acc_go_to_about_sr)
        )
        // Contact card; index 5 fixes it at the end of the carousel.
        data[5] = CarouselCardViewData.LinkCardViewData(
            title = SRApplication.appContext.getString(R.string.home_contact_sr),
            drawable = R.drawable.icons_28x28_grey_external,
            isExternalLink = true,
            onClickAction = {
                Messaging.send(
                    Navigation.ActivityRequest {
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(CONTACT_LINK)
                        )
                    }
                )
                Messaging.send(
                    Carousel.ModuleClickLink(
                        moduleName = "hem",
                        content = SRApplication.appContext.getString(R.string.home_contact_sr)
                    ).toFirebase()
                )
                eventTracker.send(
                    Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.LinkToContact))
                )
                Messaging.send(
                    Tracking.Screen(
                        screenName = "kontakta oss"
                    )
                )
            },
            description = SRApplication.appContext
                .getString(R.string.acc_go_to_contact)
        )
        // postValue hands the list to the main thread rather than setting it directly, so this
        // works from the constructor on whichever thread creates the view model; observers that
        // attach later still receive this value.
        _dataObservable.postValue(data.filterNotNull())
    }

    /**
     * Destination addresses for the six cards. All but the store and support addresses carry utm
     * query parameters marking the app as the traffic source; the privacy policy uses a different
     * campaign value from the others.
     */
    companion object {
        private const val STORE_URL =
            "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"
        private const val SUPPORT_LINK = "https://kundo.se/org/broadcaster/"
        private const val PERSONAL_INFORMATION_LINK =
            "https://broadcaster.example/artikel/6956074?utm_source=player&utm_medium=app&utm_campaign=home"
        private const val PRIVACY_POLICY_LINK =
        "https://broadcaster.example/sida/artikel.aspx?programid=2370&artikel=6647360&utm_source=player&utm_medium=app&utm_campaign=policy"
        private const val ABOUT_LINK =
            "https://broadcaster.example/about?utm_source=player&utm_medium=app&utm_campaign=home"
        private const val CONTACT_LINK =
            "https://broadcaster.example/artikel/1971594?utm_source=player&utm_medium=app&utm_campaign=home"
    }
}
