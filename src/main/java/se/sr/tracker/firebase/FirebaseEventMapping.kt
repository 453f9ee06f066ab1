/*
 * Turns tracker events and their parameters into the names and values sent to Firebase Analytics.
 * Each parameter's enum type gets a private asTypeName that gives its fixed label.
 * asFirebaseEventName gives the name for an event. asFirebasePayload pairs a parameter's key from
 * asFirebaseParameterName with its value from asFirebaseValue, and asFirebaseValue uses the
 * asTypeName helpers for parameters that wrap an enum. The whens have no else branch, so a new
 * event, parameter or enum constant will not compile until it gets a branch here.
 */
package se.sr.tracker.firebase

import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventParameters.*
import se.sr.tracker.model.Events
import se.sr.tracker.model.Events.*

private fun AudioType.Type.asTypeName() = when (this) {
    AudioType.Type.EPISODE -> "avsnitt"
    AudioType.Type.ARTICLE -> "klipp"
    AudioType.Type.CHANNEL -> "direkt"
    // STORY shares its label with ARTICLE, so in reports the audio type alone cannot tell a story
    // from an article.
    AudioType.Type.STORY -> "klipp"
}

/**
 * Gives the label for the Casting parameter, naming the output route as plain text; the Auto and
 * Automotive labels include the platform name so the two stay apart.
 */
private fun Casting.Type.asTypeName() = when (this) {
    Casting.Type.App -> "app"
    Casting.Type.AirPlay -> "airplay"
    Casting.Type.HeadphoneJack -> "3.5mm"
    Casting.Type.ChromeCast -> "chromecast"
    Casting.Type.BlueTooth -> "bluetooth"
    Casting.Type.Other -> "övrigt"
    Casting.Type.Auto -> "android auto"
    Casting.Type.Automotive -> "android automotive"
}

/**
 * Gives the label for the ScreenName parameter; several constants share a label, so a label in
 * reports does not always point back to a single screen.
 */
private fun ScreenName.Type.asTypeName() = when (this) {
    ScreenName.Type.AboutDataCollection -> "om datainsamling"
    ScreenName.Type.AlarmActive -> "väckarklocka alarm aktivt"
    ScreenName.Type.AlarmSettings -> "väckarklocka inställningar"
    ScreenName.Type.AlarmTriggered -> "väckarklocka alarm ringer"
    ScreenName.Type.AlarmWakeUpTo -> "väckarklocka vakna till"
    ScreenName.Type.AllPrograms -> "programlista alla"
    ScreenName.Type.AllChannelsList -> "kanalprogramslista"
    ScreenName.Type.Auto -> "autovy"
    ScreenName.Type.Categories -> "programindex"
    // Channels and Direct both give the same label, so the two screens report as one.
    ScreenName.Type.Channels,
    ScreenName.Type.Direct,
    -> "direkt"
    ScreenName.Type.ChannelsEmergency -> "direkt nödläge"
    ScreenName.Type.DataUsage -> "ljudkvalitet"
    ScreenName.Type.Downloaded -> "nedladdat"
    ScreenName.Type.EditorialCollection -> "redaktionen tipsar"
    ScreenName.Type.EpisodeContentMissing -> "innehåll saknas"
    ScreenName.Type.EpisodeGroup -> "avsnittsgrupp"
    ScreenName.Type.EpisodesRecommended ->
        "avsnittslista rekommenderat för dig"
    ScreenName.Type.EpisodesTranscript ->
        "avsnittstranskript"
    ScreenName.Type.ExtraBroadcasts -> "extrasändningar"
    ScreenName.Type.FavoritesNewEpisodes -> "favoriter nya avsnitt"
    ScreenName.Type.FavoritesPrograms -> "favoriter favoritprogram"
    ScreenName.Type.Home -> "hem"
    ScreenName.Type.IntegrityPolicy -> "integritetspolicy"
    ScreenName.Type.LinkToAboutSr -> "om företaget"
    ScreenName.Type.LinkToAllApps -> "alla våra appar"
    ScreenName.Type.LinkToContact -> "kontakta oss"
    ScreenName.Type.Article -> "artikel"
    ScreenName.Type.ListeningHistory -> "lyssningshistorik"
    ScreenName.Type.LocalChannelsList -> "lokalkanaler"
    ScreenName.Type.MyList -> "min lista"
    ScreenName.Type.MyPage -> "min sida"
    ScreenName.Type.NewsList -> "nyhetsspellista"
    ScreenName.Type.Onboarding -> "onboarding"
    ScreenName.Type.OnboardingDataCollection -> "datainsamling"
    ScreenName.Type.OnboardingPush -> "onboarding push"
    ScreenName.Type.OnboardingPushLocal -> "onboarding push lokal"
    ScreenName.Type.OnboardingPushNewEpisodes -> "onboarding push podd"
    ScreenName.Type.OnboardingTracking -> "onboarding tracking"
    ScreenName.Type.PersonalInformation -> "om personuppgifter"
    ScreenName.Type.Player -> "spelare"
    ScreenName.Type.PodcastsAndPrograms -> "poddar och program"
    ScreenName.Type.Program -> "program"
    ScreenName.Type.ProgramEpisode -> "programavsnitt"
    ScreenName.Type.ProgramEpisodesList -> "programavsnittslista"
    ScreenName.Type.ProgramListArchive -> "programlista arkiv"
    ScreenName.Type.ProgramListBarnradion -> "programlista barnradion"
    ScreenName.Type.ProgramListByCategory -> "programlista kategori"
    ScreenName.Type.ProgramListDinGata -> "programlista din gata"
    ScreenName.Type.ProgramListEkot -> "programlista ekot"
    ScreenName.Type.ProgramListFinnish -> "programlista sisuradio"
    ScreenName.Type.ProgramListLatestNews -> "programlista senaste nyheterna"
    // The bracketed part is a literal piece of the label; nothing here puts in the local channel's
    // real name.
    ScreenName.Type.ProgramListLocalChannel -> "programlista p4 [lokalkanal]"
    ScreenName.Type.ProgramListP1 -> "programlista p1"
    ScreenName.Type.ProgramListP2 -> "programlista p2"
    ScreenName.Type.ProgramListP2SprakOchMusik -> "programlista p2 språk och musik"
    ScreenName.Type.ProgramListP3 -> "programlista p3"
    ScreenName.Type.ProgramListP4 -> "programlista p4"
    ScreenName.Type.ProgramListP4Plus -> "programlista p4 plus"
    ScreenName.Type.ProgramListP6 -> "programlista p6"
    ScreenName.Type.ProgramListSameradion -> "programlista sameradion"
    ScreenName.Type.ProgramOtherListenTo -> "avsnittslista andra lyssnar också på"
    ScreenName.Type.ProgramsPopular -> "programlista populärt"
    ScreenName.Type.PushNotifications -> "pushnotiser"
    ScreenName.Type.PushNotificationsSelectLocalChannels -> "pushnotiser välj lokalkanal"
    ScreenName.Type.PushProgramNotificationsBasic -> "pushnotiser_basic_poddar"
    ScreenName.Type.PushProgramNotificationsFavorite -> "pushnotiser_favorit_poddar"
    ScreenName.Type.Schedule -> "tablå"
    ScreenName.Type.Search -> "sökvy"
    ScreenName.Type.SearchResult -> "sök"
    ScreenName.Type.SelectExtraChannel -> "välj extrakanal"
    ScreenName.Type.SelectP4Channel -> "välj p4 kanal"
    ScreenName.Type.SearchProgram -> "sök program"
    ScreenName.Type.SleepTimerSettings -> "sovtimer inställningar"
    ScreenName.Type.SupportForum -> "supportforum"
    // Other is sent as the fixed literal "tbd" rather than a name describing the screen.
    ScreenName.Type.Other -> "tbd"
    ScreenName.Type.ThemeSettings -> "färgtema"
    ScreenName.Type.UpcomingSchedule -> "tablå kommande dagar"
    ScreenName.Type.Vma -> "vma"
    ScreenName.Type.WebViewLocal -> "lokalt"
    ScreenName.Type.WebViewNews -> "nyheter"
    ScreenName.Type.WebViewSport -> "sport"
    // WebViewPod gives the same label as PodcastsAndPrograms, so the web view and the native
    // screen report under one name.
    ScreenName.Type.WebViewPod -> "poddar och program"
}

/**
 * Gives the label for the ExternalEntranceType parameter, which says how the app was entered from
 * outside.
 */
private fun ExternalEntranceType.Type.asTypeName() = when (this) {
    ExternalEntranceType.Type.Longpress ->
        "longpress"

    ExternalEntranceType.Type.Widget ->
        "widget"

    ExternalEntranceType.Type.DeepLink ->
        "djuplänk"

    ExternalEntranceType.Type.UniversalLink ->
        "universallänk"
}

/**
 * Gives the label for the ExternalEntranceName parameter; DeepLink and UniversalLink give the same
 * text as in ExternalEntranceType, so the same words can turn up under both keys of one event.
 */
private fun ExternalEntranceName.Type.asTypeName() = when (this) {
    ExternalEntranceName.Type.Direct -> "direkt"
    ExternalEntranceName.Type.News -> "nyheter"
    ExternalEntranceName.Type.Search -> "sök"
    ExternalEntranceName.Type.MyPage -> "min sida"
    ExternalEntranceName.Type.P1 -> "p1"
    ExternalEntranceName.Type.P2 -> "p2"
    ExternalEntranceName.Type.P3 -> "p3"
    ExternalEntranceName.Type.P4 -> "p4"
    ExternalEntranceName.Type.DeepLink -> "djuplänk"
    ExternalEntranceName.Type.UniversalLink -> "universallänk"
}

/**
 * Gives the label for the ShareObject parameter; STORY is sent as "story" here, while AudioType
 * sends its STORY as the article label.
 */
private fun ShareObject.Type.asTypeName() =
    when (this) {
        ShareObject.Type.ARTICLE -> "artikel"
        ShareObject.Type.EPISODE -> "avsnitt"
        ShareObject.Type.PROGRAM -> "program"
        ShareObject.Type.STORY -> "story"
    }

/**
 * Unspecified is sent as the bracketed literal, so a missing origin still shows up as a value that
 * can be filtered instead of being left out.
 */
private fun Origin.Type.asTypeName() =
    when (this) {
        Origin.Type.EpisodePage -> "avsnittssida"
        Origin.Type.Screen -> "skärm"
        Origin.Type.Unspecified -> "[unspecified]"
    }

/**
 * Gives the label for the UserAction parameter, copying the constant names in lowercase.
 */
private fun UserAction.Type.asTypeName() =
    when (this) {
        UserAction.Type.ACCEPT -> "accept"
        UserAction.Type.REJECT -> "reject"
        UserAction.Type.SETTINGS -> "settings"
        UserAction.Type.IGNORE -> "ignore"
    }

/**
 * Only one constant exists, so every EventSource parameter gives the same label.
 */
private fun EventSource.Type.asTypeName() =
    when (this) {
        EventSource.Type.WebView -> "webview"
    }

/**
 * These labels are capitalised, unlike most others in this mapping; any comparison made later on
 * the reported text must match that case.
 */
private fun TopTab.Type.asTypeName() =
    when (this) {
        TopTab.Type.News -> "Nyheter"
        TopTab.Type.Podcasts -> "Poddar"
        TopTab.Type.Channels -> "Kanaler"
        TopTab.Type.Local -> "Lokalt"
        TopTab.Type.Sport -> "Sport"
    }

/**
 * Gives title-case labels for BottomTab, matching the style of TopTab and not the lowercase screen
 * names.
 */
private fun BottomTab.Type.asTypeName() =
    when (this) {
        BottomTab.Type.Start -> "Start"
        BottomTab.Type.Search -> "Sök"
        BottomTab.Type.MyPage -> "Min sida"
    }

/**
 * The only constant maps to a fixed campaign label that includes a year, so any new campaign needs
 * its own constant and branch.
 */
private fun Entrance.Type.asTypeName() =
    when (this) {
        Entrance.Type.Campaign -> "Hela listan 2024"
    }

/**
 * Gives the event name for each Events subtype by type checks in one expression when; the first
 * matching branch wins. Some names are shared on purpose or not: Follow and Unfollow from
 * PlayerView, Menu, SoundDetailPage and Lists all give the same names, Download and Share go the
 * same way in Menu and SoundDetailPage, and Module.Start, StartCollectionImageModule and
 * StartImageModule all give one name. Where the source matters, it has to come from the
 * parameters. Search.Hits is always reported under one fixed name, whatever it carries.
 */
fun Events.asFirebaseEventName(): String =
    when (this) {
        is Audio.Play -> "spela"
        is Audio.Played5s -> "lyssnat5sek"
        is Audio.Played10s -> "lyssnat10sek"
        is Audio.Played30s -> "lyssnat30sek"
        is Audio.Played60s -> "lyssnat60sek"
        is Audio.Playing -> "lyssnar"
        is Audio.Played80Percent -> "avlyssnat"
        is Module.Display -> "modul_visas"
        is Module.Swipe -> "modul_swipe"
        is Module.SwipeToEnd -> "modul_swipe_till_slut"
        is Module.Start -> "modulstart"
        is Module.Tap -> "modulklick"
        is Module.ChooseChannel -> "modul_valj_kanal"
        is Module.ChangeChannel -> "modul_byt_kanal"
        is Module.ShowMore -> "modulklick_visa_alla"
        is PlayerView.StepForward -> "spelaren_fram15sek"
        is PlayerView.StepBackward -> "spelaren_bak15sek"
        is PlayerView.SwipeForward -> "spelaren_swipe_fram"
        is PlayerView.SwipeBackward -> "spelaren_swipe_bak"
        is PlayerView.SkipForward -> "spelaren_skip_fram"
        is PlayerView.SkipBackward -> "spelaren_skip_bak"
        is PlayerView.Scrub -> "spelaren_spola"
        is PlayerView.MoveToLive -> "spelaren_spola_till_direkt"
        is PlayerView.DisplayGoToLiveButton -> "spelaren_direktknapp_visas"
        is PlayerView.GoToLive -> "spelaren_direktknapp_klick"
        is PlayerView.ReadMore -> "spelaren_klick_till_ljudtext"
        is PlayerView.ToggleAutoPlay -> "autoplay_toggle"
        is PlayerView.FullSchedule -> "spelaren_till_tablan"
        is PlayerView.SleepTimerTimeInterval -> "sovtimer_tid_aktivera"
        is PlayerView.SleepTimerEndOfSound -> "sovtimer_slut_aktivera"
        is PlayerView.Follow -> "folj"
        is PlayerView.UnFollow -> "avfolj"
        is Menu.Download -> "ladda_ner"
        is Menu.RemoveDownload -> "ta_bort_nedladdat"
        is Menu.MenuAction -> "trepunktsmeny"
        is Menu.Follow -> "folj"
        is Menu.UnFollow -> "avfolj"
        is Menu.MoreFrom -> "mer_fran"
        is Menu.AddToMyList -> "lagg_till_i_min_lista"
        is Menu.Delete -> "ta_bort_fran_min_lista"
        is Menu.GoToWeb -> "pa_webben"
        is Menu.ShareIntention -> "delningsintention"
        is Menu.Share -> "dela"
        is Menu.MusicPlaylist -> "latlista_avsnitt"
        is SoundDetailPage.ReadMore -> "las_mer"
        is SoundDetailPage.AddToMyList -> "lagg_till_i_min_lista"
        is SoundDetailPage.RemoveFromMyList -> "ta_bort_fran_min_lista"
        is SoundDetailPage.Download -> "ladda_ner"
        is SoundDetailPage.RemoveDownload -> "ta_bort_nedladdat"
        is SoundDetailPage.ShareIntention -> "delningsintention"
        is SoundDetailPage.Share -> "dela"
        is SoundDetailPage.Follow -> "folj"
        is SoundDetailPage.Unfollow -> "avfolj"
        is Lists.Follow -> "folj"
        is Lists.Unfollow -> "avfolj"
        is Lists.Scroll80Percent -> "scroll_80"
        is Events.StartCollectionImageModule,
        is Events.StartImageModule,
        -> "modulstart"
        is Events.ExternalLinkProgramHome -> "utlank_klick"
        is Search.Open -> "sok_oppna"
        is Search.TapProgram -> "sok_klick_program"
        is Search.TapEpisode -> "sok_klick_avsnitt"
        is Search.TapHistory -> "sok_klick_senaste_sokningar"
        is Search.Abort -> "sok_avbryt"
        is Search.Hits -> "sok_0hits"
        is Events.Push.OpenAppFromPush -> "klick_push_utanfor_app"
        is Events.Push.TapPushInAppPush -> "klick_push_i_app"
        is Events.ExternalEntrance -> "extern_ingang"
        is Events.MyPage.EditMyPage -> "andra"
        is Events.MyPage.DeleteAllMyPage -> "rensa_alla"
        is Events.MyPage.DeleteMyPage -> "ta_bort"
        is Events.MyPage.SortMyPage -> "sortera"
        is Events.OnboardingNextSelectCategoriesOnboarding -> "valj_kategori_nasta_med_val"
        is Events.OnboardingSkipSelectCategoriesOnboarding -> "valj_kategori_nasta_utan_val"
        is Events.OnboardingNextSelectProgramsOnboarding -> "valj_program_nasta_med_val"
        is Events.OnboardingSkipSelectProgramsOnboarding -> "valj_program_nasta_utan_val"
        is Events.Screen.Show -> "skarmvisning"
        is Events.Onboarding.Show -> "val_onboarding"
        is Events.Program.NavigateToCategory -> "gå_till_kategori"
        is Campaign.Click -> "till_lista_sommar_i_p1"
        is Events.MainNavigation.NavigateWithTopTab,
        -> "toppnav"
        is Events.MainNavigation.NavigateWithBottomTab,
        -> "bottennav"
    }

/**
 * Gives the key under which each parameter is sent; it is private and reached only through
 * asFirebasePayload, so a parameter's key and value always travel together.
 */
private fun EventParameters.asFirebaseParameterName(): String =
    when (this) {
        is AudioId -> "ljud_id"
        is AudioLength -> "ljudlangd"
        is AudioName -> "ljudnamn"
        is AudioStart -> "ljudstarter"
        is AudioType -> "ljudtyp"
        is AutoPlay -> "autoplay"
        is Casting -> "casting"
        is ChannelId -> "kanal_id"
        is ChannelName -> "kanalnamn"
        is CompletedListening -> "slutforda_lyssningar"
        is ContentType -> "innehallstyp"
        is DayFromPublish -> "dagar_fran_publicering"
        is Entrance -> "ingang"
        is EventSource -> "eventkalla"
        is ExternalEntranceName -> "extern_ingang_namn"
        is ExternalEntranceType -> "extern_ingang_typ"
        is Link -> "utlank"
        is ListenedTime -> "lyssnad_tid"
        is ListeningSpeed -> "lyssningshastighet"
        is ModuleName -> "modulnamn"
        is ModulePosition -> "modulposition"
        is Origin -> "ursprung"
        is PlayListName -> "spellista"
        is ProgramCategory -> "programkategori"
        is ProgramId -> "program_id"
        is ProgramName -> "programnamn"
        is PublishDate -> "tillganglighetsdatum"
        is PuffText -> "pufftext"
        is PushId -> "push_id"
        is PushMessage -> "push_meddelande"
        is ScreenName -> "skarmnamn"
        is SearchTerm -> "sokterm"
        is ShareObject -> "delningsobjekt"
        is SuccessfulAudioStart -> "lyckade_starter"
        is SuccessfulAudioStart10 -> "lyssnat_10sekunder"
        is SuccessfulAudioStart30 -> "lyssnat_30sekunder"
        is SuccessfulAudioStart60 -> "lyssnat_60sekunder"
        is UserAction -> "anvandare_val"
        is BottomTab -> "bottennavigation"
        is TopTab -> "toppnavigation"
    }

/**
 * Pairs a parameter's key with its converted value, computing the key first; for example an
 * AudioLength of 90.9 seconds becomes the key "ljudlangd" with FirebaseValue.Number(90).
 */
fun EventParameters.asFirebasePayload():
    Pair<String, FirebaseValue> =
    Pair(asFirebaseParameterName(), asFirebaseValue())

/**
 * Converts a parameter's value into the FirebaseValue kind sent with it. Parameters that wrap an
 * enum go through the asTypeName helpers above. Ids are sent as text through toString, so a
 * numeric id such as 164 becomes the text "164". Durations drop their fractions through
 * inWholeSeconds, which gives a Long that is then narrowed to Int. AutoPlay becomes the text
 * "true" or "false", not a boolean. ListeningSpeed keeps its fractions as a DecimalNumber, and
 * PublishDate goes out as a Date. The start and listening counters are each sent as the constant
 * 1, whatever they hold, so adding them up counts events.
 */
private fun EventParameters.asFirebaseValue(): FirebaseValue =
    when (this) {
        // Audio
        is AudioType -> FirebaseValue.Text(value.asTypeName())
        is ChannelName -> FirebaseValue.Text(value)
        is ChannelId -> FirebaseValue.Text(value.toString())
        is ProgramName -> FirebaseValue.Text(value)
        is ProgramId -> FirebaseValue.Text(value.toString())
        is AudioName -> FirebaseValue.Text(value)
        is AudioId -> FirebaseValue.Text(value.toString())
        is ProgramCategory -> FirebaseValue.Text(value)
        is AudioLength -> FirebaseValue.Number(value.inWholeSeconds.toInt())
        is PlayListName -> FirebaseValue.Text(value)
        is AutoPlay -> FirebaseValue.Text(if (value) "true" else "false")
        is DayFromPublish -> FirebaseValue.Number(value)
        is PublishDate -> FirebaseValue.Date(value)
        is ScreenName -> FirebaseValue.Text(value.asTypeName())
        is AudioStart,
        is SuccessfulAudioStart,
        is SuccessfulAudioStart10,
        is SuccessfulAudioStart30,
        is SuccessfulAudioStart60,
        is CompletedListening,
        -> FirebaseValue.Number(1)
        is ListenedTime -> FirebaseValue.Number(value.inWholeSeconds.toInt())
        is PuffText -> FirebaseValue.Text(value)
        is Casting -> FirebaseValue.Text(value.asTypeName())
        is Link -> FirebaseValue.Text(value)
        is SearchTerm -> FirebaseValue.Text(value)
        is PushMessage -> FirebaseValue.Text(value)
        is PushId -> FirebaseValue.Number(value)
        is ExternalEntranceType -> FirebaseValue.Text(value.asTypeName())
        is ExternalEntranceName -> FirebaseValue.Text(value.asTypeName())
        is ShareObject -> FirebaseValue.Text(this.value.asTypeName())
        is Origin -> FirebaseValue.Text(this.value.asTypeName())
        is ContentType -> FirebaseValue.Text(value)
        is ModuleName -> FirebaseValue.Text(value)
        is ListeningSpeed -> FirebaseValue.DecimalNumber(value)
        is ModulePosition -> FirebaseValue.Number(value)
        is UserAction -> FirebaseValue.Text(this.value.asTypeName())
        is EventSource -> FirebaseValue.Text(this.value.asTypeName())
        is BottomTab -> FirebaseValue.Text(this.value.asTypeName())
        is TopTab -> FirebaseValue.Text(this.value.asTypeName())
        is Entrance -> FirebaseValue.Text(this.value.asTypeName())
    }
