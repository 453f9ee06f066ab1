/*
 * Hosts the My Page screen as a Compose view inside a Hilt-injected fragment. onCreateView builds
 * a ComposeView whose MyPageView reads its state from the view model's exposed values and sends
 * user actions back through model.onAction. Link clicks leave the app through an ACTION_VIEW
 * intent and are then logged through MyPageTracker. onResume asks the view model to refresh push,
 * alarm and color-theme state before logging the screen view.
 */
package se.sr.android.mypage

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.mypage.composables.MyPageView
import se.sr.core.utils.IBuildConfigProvider
import se.sr.designsystem.StilTheme

@AndroidEntryPoint
class MyPageFragment : Hilt_MyPageFragment() {

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and survives configuration
     * changes while the ComposeView is rebuilt.
     */
    private val model: MyPageViewModel by viewModels()

    @Inject
    lateinit var buildConfigProvider: IBuildConfigProvider

    @Inject
    lateinit var myPageTracker: MyPageTracker

    companion object {
        const val ID = 17
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it; the URL string is parsed as
     * given, without checks.
     */
    private fun openBrowser(url : String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so each
            // onCreateView gets a fresh composition and the old one is released with its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StilTheme {
                    // Any build for which isPlayRelease() returns false gets isDebug = true;
                    // onClickLink opens the browser first, then passes pageName to
                    // trackMyPageClick, so it must be a MyPageClickEvent.Entrance.
                    MyPageView(
                        isDebug = !buildConfigProvider.isPlayRelease(),
                        onAction = { model.onAction(it) },
                        followPushStatus = model.notificationState,
                        onClickLink = { url, pageName ->
                            openBrowser(url)
                            myPageTracker.trackMyPageClick(pageName)
                        },
                        followP4ChannelSelection = model.p4Channel,
                        followStartPage = model.startPage,
                        followWeatherStation = model.weatherStation,
                        onGetAutoplayState = { model.getAutoplayStatus() },
                        followDownloadOnlyByWifi = model.downloadOnlyByWifi,
                        onGetPersonalizationState = { model.getPersonalization() },
                        followAlarmState = model.alarm,
                        followColorTheme = model.color,
                        followUnseenEpisodes = model.unseenEpisodes
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // These three are checked again on every resume, so changes made while the fragment was in
        // the background show up when the user returns.
        model.onAction(MyPageAction.CheckPushStatus)
        model.onAction(MyPageAction.CheckAlarmStatus)
        model.onAction(MyPageAction.CheckColorTheme)
        myPageTracker.trackScreenMyPage()
    }
}
