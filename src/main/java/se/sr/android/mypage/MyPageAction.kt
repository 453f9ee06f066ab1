package se.sr.android.mypage

/**
 * Everything the user can do on My page; MyPageViewModel.onAction handles each one.
 */
sealed class MyPageAction {

    data object DebugOpenFirebase : MyPageAction()

    data object DebugOpenPlayground : MyPageAction()

    data object DebugOpenDebugFeatures : MyPageAction()

    data object OpenNews : MyPageAction()

    data object OpenFollow : MyPageAction()

    data object OpenMyList : MyPageAction()

    data object OpenDownload : MyPageAction()

    data object OpenHistory : MyPageAction()

    data object OpenPush : MyPageAction()

    data object OpenSelectSoundQuality : MyPageAction()

    data object OpenSelectP4Channel : MyPageAction()

    data object OpenSelectWeatherStation : MyPageAction()

    data object OpenSelectStartPage : MyPageAction()

    data object OpenAlarm : MyPageAction()

    data object OpenColorTheme : MyPageAction()

    data object OpenPersonalization : MyPageAction()

    /**
     * text is the title the licenses screen shows.
     */
    data class OpenLicense(val text: String) : MyPageAction()

    /**
     * The Check actions re-read a state that may have changed outside the page.
     */
    data object CheckPushStatus : MyPageAction()

    data object CheckAlarmStatus : MyPageAction()

    data object CheckColorTheme : MyPageAction()

    data class SetAutoplay(val enable: Boolean) : MyPageAction()

    data class SetDownloadOnlyByWifi(val enable: Boolean) : MyPageAction()

    data class SetPersonalization(val enable: Boolean) : MyPageAction()
}
