/*
 * Hosts bottom-tab navigation by keeping two parallel lists, one of tab indexes and one of
 * fragment tags, that record the on-screen history. Every path (bottom-menu taps, router intents,
 * Navigation messages from Messaging, player activity results and back presses) pushes or pops
 * both lists together. Root tab fragments are reused under class-name tags, while detail fragments
 * get unique time-based tags and repeat the current tab index. Navigation messages pass through a
 * valve that onStart opens and onStop closes. Saved state goes through SavedInstanceFragment
 * instead of the system Bundle, and the mini player, tooltip and user alert are Compose content
 * inside views.
 */
package se.sr.android.structure

import androidx.compose.runtime.Composable
import se.sr.android.miniplayer.composables.MiniPlayerContainer
import se.sr.designsystem.StilTheme
import hu.akarnokd.rxjava3.operators.ObservableTransformers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import se.sr.android.R
import se.sr.android.alarm.IAlarmModule
import se.sr.android.app.boot.Deeplink
import se.sr.android.app.boot.RouterIntentViewModel
import se.sr.android.app.messages.ShowSnackbar
import se.sr.android.channels.selection.ChannelSelectionFragment
import se.sr.android.databinding.ActivityMainTabsBinding
import se.sr.android.downloads.notification.SoundFileDownloadUserNotification
import se.sr.android.episodes.model.EpisodeIdentifier
import se.sr.android.episodes.page.EpisodePageFragment
import se.sr.android.event.Event
import se.sr.android.livearticle.ArticleLivePageFragment
import se.sr.android.miniplayer.MiniPlayerTracker
import se.sr.android.mypage.MyPageFragment
import se.sr.android.news.article.ArticlePageFragment
import se.sr.android.notifications.NotificationHelper
import se.sr.android.onboarding.OnboardingManager
import se.sr.android.onboarding.TooltipData
import se.sr.android.program.ProgramFragment
import se.sr.android.promotions.PromotionsManager
import se.sr.android.search.SearchViewFragment
import se.sr.android.sleep.SleepModule
import se.sr.android.start.StartWebViewContainerFragment
import se.sr.android.structure.useralert.UserAlertViewModel
import se.sr.android.tableau.TableauFragment
import se.sr.android.tableau.TableauViewModel
import se.sr.android.utils.extensions.dropLast
import se.sr.android.utils.extensions.getPresenter
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.highlightTab
import se.sr.android.utils.extensions.setTheme
import se.sr.android.utils.extensions.visible
import se.sr.android.views.vma.VmaActivity
import se.sr.core.FirebaseRemoteConfig
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.extensions.onMain
import se.sr.core.messages.Navigation
import se.sr.core.messages.UserDialog
import se.sr.core.notifications.NotificationUtils
import se.sr.core.settings.SettingsRepository
import se.sr.core.time.Clock
import se.sr.domain.repository.PushTopicsRepository
import se.sr.domain.repository.player.PlayerState
import se.sr.domain.usecases.channel.FollowCurrentSavedP4ChannelUseCase
import se.sr.domain.usecases.channel.GetChannelUseCase
import se.sr.domain.usecases.player.control.LoadButDoNotPlayPlaylistUseCase
import se.sr.domain.usecases.player.control.PlayPlaylistUseCase
import se.sr.domain.usecases.player.observe.ObservePlayerStateUseCase
import se.sr.domain.usecases.player.persistance.GetSavedPlaylistUseCase
import se.sr.domain.util.Resource
import se.sr.metrics.sifo.Sifo
import se.sr.repo.messages.ChannelSelection
import se.sr.repor2.network.monitor.NetworkMonitor
import se.sr.repor2.push.PushSettingsTracker
import se.sr.repor2.util.CarHelper
import se.sr.repor2.util.PlayServicesHelper
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

/**
 * Compose content that draws the mini player container.
 */
val lambda1: @Composable () -> Unit = {
    MiniPlayerContainer()
}

/**
 * Wraps lambda1 in StilTheme; showMiniPlayer sets this as the mini player view's content.
 */
val lambda2: @Composable () -> Unit = {
    StilTheme(content = lambda1)
}

@AndroidEntryPoint
class MainTabActivity : Hilt_MainTabActivity(), IMainTabView {
    /**
     * Used once in onCreate to build promotionsManager from this activity and its
     * supportFragmentManager.
     */
    @Inject
    lateinit var promotionsManagerFactory: PromotionsManager.Factory

    @Inject
    lateinit var carHelper: CarHelper

    /**
     * Used once in onCreate to build onboardingManager, which onResume runs.
     */
    @Inject
    lateinit var onboardingManagerFactory: OnboardingManager.Factory

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var notificationUtils: NotificationUtils

    @Inject
    lateinit var playServicesHelper: PlayServicesHelper

    @Inject
    lateinit var observePlayerStateUseCase: ObservePlayerStateUseCase

    @Inject
    lateinit var loadButDoNotPlayPlaylistUseCase: LoadButDoNotPlayPlaylistUseCase

    @Inject
    lateinit var getSavedPlaylistUseCase: GetSavedPlaylistUseCase

    @Inject
    lateinit var playPlaylistUseCase: PlayPlaylistUseCase

    @Inject
    lateinit var pushSettingsTracker: PushSettingsTracker

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @Inject
    lateinit var sleepModule: SleepModule

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var soundFileDownloadUserNotification: SoundFileDownloadUserNotification

    @Inject
    lateinit var pushTopicsRepository: PushTopicsRepository

    @Inject
    lateinit var followCurrentSavedP4ChannelUseCase: FollowCurrentSavedP4ChannelUseCase

    @Inject
    lateinit var getChannelUseCase: GetChannelUseCase

    @Inject
    lateinit var miniPlayerTracker: MiniPlayerTracker

    /**
     * Turns launch and new intents into Event actions; the observer in onCreate acts only on what
     * getContentIfNotHandled returns non-null.
     */
    private val routerViewModel: RouterIntentViewModel by viewModels()
    internal val userAlertViewModel: UserAlertViewModel by viewModels()
    /**
     * One instance of each root tab is created with the activity; navigateToRootFragment adds one
     * only when no fragment with its class-name tag is already in the manager.
     */
    private val startContainerFragment = StartWebViewContainerFragment()
    private val searchViewFragment = SearchViewFragment()
    private val myPageFragment = MyPageFragment()

    private lateinit var onboardingManager: OnboardingManager
    private lateinit var promotionsManager: PromotionsManager
    private var navigationDisposable: Disposable? = null
    /**
     * Gate for Navigation messages: onStart pushes true and onStop false, and the valve in
     * setupNavigation holds messages back while the latest value is false and lets them through
     * once it is true again.
     */
    private val navigationValve = BehaviorSubject.create<Boolean>()
    /**
     * Set from the intent's "deeplink_intent" extra in onCreate and onNewIntent; while true,
     * onResume skips onboarding and promotions.
     */
    private var enteredViaDeeplink = false
    /**
     * Set when a player result has no recognised action, then passed to
     * promotionsManager.runUserInformation in onResume.
     */
    private var hasClosedPlayer = false

    /**
     * The info dialog shown last; a UserDialog equal to it is not shown again.
     */
    private var lastInfoDialog: UserDialog.InfoDialog = UserDialog.InfoDialog(0, 0)
    private var externalLinksDisposable: Disposable? = null

    /**
     * Index i of this list and of rootNavigationTags describe one history entry: its tab index
     * (HOME 0, SEARCH 1, MY_PAGE 2) and its fragment tag. A root entry's index differs from the
     * entry below it, while a detail pushed by navigateToFragment repeats it, so [0, 0, 1] means
     * Home, a detail opened over Home, then Search.
     */
    private val rootNavigationStack = mutableListOf<Int>()
    private val rootNavigationTags = mutableListOf<String>()

    /**
     * Built on first access, which is attachToView in onCreate.
     */
    private val mainTabPresenter: MainTabPresenter by lazy { getPresenter(MainTabPresenter::class.java) }

    /**
     * Newest dialog from showLoading; showUserDialog and cancelDialog dismiss it.
     */
    private var loadingDialog: AlertDialog? = null

    /**
     * Holds the subscriptions made in onResume; onPause clears it, so each resume starts with one
     * subscription of each kind.
     */
    private val disposables = CompositeDisposable()

    private lateinit var binding: ActivityMainTabsBinding

    private var cacheDisposable: Disposable? = null

    /**
     * Disposed in onDestroy, not in onPause, so the mini player follows the player state while the
     * activity is only paused.
     */
    private var playerStateDisposable: Disposable? = null

    /**
     * Order matters here: navigation state is restored or Home is opened before the presenter is
     * attached and Navigation messages are subscribed, and the intent is handed to the router only
     * after its observer is registered.
     */
    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved state is kept in SavedInstanceFragment, see onSaveInstanceState
        val bundle = SavedInstanceFragment.getInstance(supportFragmentManager).popData()
        // The system savedInstanceState is not used: popData returns what onSaveInstanceState
        // pushed, and that Bundle restores fragments and views. It can be null, as the ?. calls
        // below allow.
        super.onCreate(bundle)

        binding = ActivityMainTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Guarded by hasSentSifo, so a recreated activity does not send again once that reports
        // true.
        if (!Sifo.hasSentSifo()) {
            Sifo.prepareAndSend(this, getString(2131952568), false)
        }

        // Runs in lifecycleScope, so the consumer is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            soundFileDownloadUserNotification.startConsumer()
        }

        // The tag list is restored together with the index stack, so both keep the same length.
        bundle?.getIntArray(STATE_ROOT_NAVIGATION_STACK)?.let {
            bundle.getStringArrayList(STATE_ROOT_NAVIGATION_TAGS)?.let(rootNavigationTags::addAll)
            // toTypedArray turns the restored IntArray into an Array<Int> for the collection
            // addAll.
            rootNavigationStack.addAll(it.toTypedArray())
        } ?: run {
            // we need to add the first page here
            if (supportFragmentManager.backStackEntryCount == 0) {
                FirebaseCrashlytics.getInstance().log("$TAG (onCreate regular start without state)")
                initialNavigation(false)
            } else {
                FirebaseCrashlytics.getInstance().log("$TAG (onCreate regular start no navigate)")
            }
        }

        binding.mainBottomNavigation.run {
            // A null tint list makes the bottom navigation draw each icon in its own colours
            // instead of tinting it.
            itemIconTintList = null
        }

        mainTabPresenter.attachToView(this)
        // Both managers must exist before onResume, which uses them.
        promotionsManager = promotionsManagerFactory.create(this, supportFragmentManager)
        onboardingManager = onboardingManagerFactory.create(this)

        setupNavigation()
        // BottomNavigation actions go to handleBottomNavigation with their optional start-page
        // tabId; StartVMAActivity opens VmaActivity on top.
        val topEventObserver = Observer<Event<RouterIntentViewModel.RouterIntentActions>> {
            it.getContentIfNotHandled()?.let { action ->
                when (action) {
                    is RouterIntentViewModel.RouterIntentActions.BottomNavigation -> {
                        handleBottomNavigation(action.id, action.tabId)
                    }
                    is RouterIntentViewModel.RouterIntentActions.StartVMAActivity -> {
                        startActivity(Intent(this, VmaActivity::class.java))
                    }
                }
            }
        }
        routerViewModel.events.observe(this, topEventObserver)

        // The flag is overwritten on every intent, so a later ordinary intent clears a deep-link
        // state.
        intent?.let {
            enteredViaDeeplink = Deeplink.fromIntent(this.intent.getParcelableExtra("deeplink_intent")).isDeeplinkIntent
            routerViewModel.handleIntent(it)
        }

        // A saved playlist is loaded without starting playback, and the mini player is shown at
        // once when one exists. After that, the player state stream shows it for every state
        // except PlayerState.NONE.
        val playlist = getSavedPlaylistUseCase()
        playlist?.let { loadButDoNotPlayPlaylistUseCase(playlist) }
        playerStateDisposable = observePlayerStateUseCase()
            .subscribe(
                { playerState ->
                    showMiniPlayer(playerState != PlayerState.NONE)
                },
                { it.printStackTrace() }
            )

        showMiniPlayer(playlist != null)
        showUserAlertMessage()

        // Work inside repeatOnLifecycle(STARTED) is cancelled at onStop and launched again at each
        // onStart.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The values are discarded; collecting the flow is what runs it, because
                    // Kotlin flows are cold.
                    followCurrentSavedP4ChannelUseCase().collect {}
                }
                launch { collectBottomTooltips() }
            }
        }

        lifecycleScope.launch {
            pushSettingsTracker.trackUserPropertiesForPush()
        }
    }

    /**
     * The request goes out through Messaging and returns through setupNavigation to
     * navigateToFragment, and the creator lambda builds the fragment only then.
     */
    private fun selectChannel(selectionId: Int) {
        Messaging.send(Navigation.FragmentRequest { ChannelSelectionFragment.newInstance(selectionId) })
    }

    /**
     * Disposes the subscriptions held outside disposables, which onPause already cleared.
     */
    override fun onDestroy() {
        navigationDisposable?.dispose()
        externalLinksDisposable?.dispose()
        playerStateDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Routes the new intent like the launch intent, but getIntent() is not replaced here, so later
     * reads of intent still see the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        Log.d(TAG, "on New Intent $intent")
        FirebaseCrashlytics.getInstance().log("$TAG (onNewIntent)")
        enteredViaDeeplink = Deeplink.fromIntent(intent.getParcelableExtra("deeplink_intent")).isDeeplinkIntent
        routerViewModel.handleIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the subscriptions but keeps the container usable, so onResume can add
        // to it again.
        disposables.clear()
    }

    /**
     * Pops one history entry from both lists, or finishes when only one remains.
     * PopFragmentRequest also calls this, and super is never called, so the FragmentManager back
     * stack is never popped. For example, stack [0, 1] with tags [start, search] is a root entry
     * (1 != 0): the search fragment stays in the manager hidden, the tags become [start], start is
     * shown and Home is highlighted.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (rootNavigationStack.size == 1) {
            finish()
        } else {
            // Only a detail fragment is removed; a root fragment is kept for reuse by
            // navigateToRootFragment.
            if (!currentFragmentIsRootFragment()) {
                removeFragmentByTag(rootNavigationTags.last())
            }
            rootNavigationTags.dropLast()
            // The fragment under the popped one is notified as if navigated to, then shown while
            // every other fragment is hidden.
            supportFragmentManager.findFragmentByTag(rootNavigationTags.last())?.let { fragment ->
                (fragment as? NavigationEventListener)?.onNavigationEvent()
                with(supportFragmentManager.beginTransaction()) {
                    showViewInBackStack(this, fragment.tag)
                    commitAllowingStateLoss()
                }
            }
            rootNavigationStack.dropLast()
            binding.mainBottomNavigation.highlightTab(rootNavigationStack.last())
        }
    }

    /**
     * Onboarding runs only when the app was not entered via a deep link, and promotions run only
     * after onboarding reports onboardingFinalized.
     */
    override fun onResume() {
        super.onResume()
        userAlertViewModel.onResume()

        if (!enteredViaDeeplink) {
            onboardingManager.runOnboarding()
            if (onboardingManager.onboardingFinalized) {
                lifecycleScope.launch {
                    promotionsManager.runUserInformation(hasClosedPlayer)
                }
            }
        }

        // This subscription is one-shot: it disposes itself after the first UserDialog, and it is
        // set up again on every onResume, in place of the one before.
        externalLinksDisposable?.dispose()
        externalLinksDisposable = Messaging.listenFor(UserDialog::class)
            .onMain()
            .subscribe({ userDialog ->
                if (userDialog is UserDialog.InfoDialog && userDialog != lastInfoDialog) {
                    // Title and message are optional string resources; the message gets a newline
                    // and then the dialog's log text, so a message "Error" with log "x" shows
                    // "Error\nx".
                    showExternalLinkErrorDialog(
                        title = if (userDialog.title != null) getString(userDialog.title) else null,
                        message = (if (userDialog.message != null) getString(userDialog.message) + "\n" else "") +
                            userDialog.log
                    )

                    lastInfoDialog = userDialog
                }
                externalLinksDisposable?.dispose()
            }, { throwable ->
                externalLinksDisposable?.dispose()
                Log.d(TAG, "Couldn't show dialog : $throwable")
            })

        // Alarm and P4 requests both open ChannelSelectionFragment for their id; only the P4
        // request also logs a screen event, and other ChannelSelection types are ignored.
        Messaging.listenFor(ChannelSelection::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is ChannelSelection.SelectAlarmRequest -> selectChannel(it.id)
                    is ChannelSelection.SelectP4Request -> {
                        eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.SelectP4Channel)))
                        selectChannel(it.id)
                    }
                    else -> {}
                }
            }, { it.printStackTrace() })
            .also { disposables.add(it) }

        Messaging.listenFor(ShowSnackbar::class)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showSnackbar(it.message)
            }, { it.printStackTrace() })
            .also { disposables.add(it) }

        // The fragment on top of the history gets onNavigationEvent on every resume; last() throws
        // on an empty list, so the tag list must hold an entry by now.
        supportFragmentManager.findFragmentByTag(rootNavigationTags.last())
            .let { it as? NavigationEventListener }?.onNavigationEvent()

        // The alarm and sleep notifications are refreshed on every resume.
        Modules.require<IAlarmModule>().updateNotification()
        sleepModule.updateNotification()
    }

    /**
     * Reacts only to OPEN_PLAYER_REQUEST. The ACTION extra picks a page to open behind the player,
     * pushed as a detail fragment without animation. Null data or an unknown action (the -1
     * default) sets hasClosedPlayer. For example, ACTION 2 with PROGRAM_ID 5 pushes
     * ProgramFragment for 5.
     */
    @Deprecated("onActivityResult is deprecated")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Navigation.ActivityRequestForResult.OPEN_PLAYER_REQUEST) {
            when (data?.getIntExtra(ACTION, -1)) {
                ACTION_OPEN_EPISODE_PAGE -> {
                    data?.getParcelableExtra<EpisodeIdentifier>("se.sr.play.extra.EPISODE_IDENTIFIER")?.let { episodeIdentifier ->
                        when (episodeIdentifier) {
                            is EpisodeIdentifier.NewsType -> {
                                navigateToFragment(ArticlePageFragment.newInstance(episodeIdentifier), false)
                            }
                            is EpisodeIdentifier.EpisodeType -> {
                                navigateToFragment(EpisodePageFragment.newInstance(episodeIdentifier), false)
                            }
                        }
                    }
                }

                ACTION_OPEN_SCHEDULE -> {
                    // data is non-null here, because null data makes the when subject null and
                    // leads to the else branch.
                    val channelId = data!!.getIntExtra("se.sr.play.extra.CHANNEL_ID", -1)

                    // The fetched channel is only logged; on success the schedule opens for
                    // channelId with the current Date, and on error nothing opens and the
                    // exception goes to Crashlytics.
                    lifecycleScope.launch {
                        val channelResource = getChannelUseCase(channelId)

                        when (channelResource) {
                            is Resource.Success -> {
                                Log.d(TAG, "Got channel ${channelResource.data} from UseCase")
                                val fragment = TableauFragment.newInstance(TableauViewModel.TableauInitialData(channelId, Date(), false))
                                navigateToFragment(fragment, false)
                            }
                            is Resource.Error -> {
                                Log.e(TAG, "Error while getting channel with id: $channelId", channelResource.throwable)
                                channelResource.throwable?.let {
                                    FirebaseCrashlytics.getInstance().recordException(it)
                                }
                            }
                            is Resource.Initial,
                            is Resource.Loading -> Unit
                        }
                    }
                }

                ACTION_OPEN_PROGRAM -> {
                    val programId = data!!.getIntExtra("se.sr.play.extra.PROGRAM_ID", -1)
                    navigateToFragment(ProgramFragment.newInstance(programId), false)
                }
                ACTION_OPEN_LIVE_ARTICLE_PAGE -> {
                    val liveArticleId = data!!.getIntExtra("se.sr.play.extra.LIVE_ARTICLE_IDENTIFIER", -1)
                    // A missing LIVE_ARTICLE_IDENTIFIER yields -1, and then nothing opens.
                    if (liveArticleId != -1) {
                        navigateToFragment(ArticleLivePageFragment.newInstance(liveArticleId), false)
                    }
                }
                else -> hasClosedPlayer = true
            }
        }
    }

    /**
     * The whole state, including what super wrote for fragments and views, is cloned into
     * SavedInstanceFragment and the system Bundle is emptied; onCreate reads the clone back with
     * popData.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These must run after super.onSaveInstanceState so the stack and its tags are part of
        // the Bundle that gets cloned below.
        outState.putIntArray(STATE_ROOT_NAVIGATION_STACK, rootNavigationStack.toIntArray())
        outState.putStringArrayList(STATE_ROOT_NAVIGATION_TAGS, ArrayList(rootNavigationTags))
        SavedInstanceFragment.getInstance(supportFragmentManager).pushData(outState.clone() as Bundle)
        // Must come after the clone, or the stored copy would be empty as well.
        outState.clear()
    }

    /**
     * sharedFragmentManager then points at the manager of the instance started last. The listener
     * returns true, so the tapped item is shown as selected.
     */
    override fun onStart() {
        super.onStart()
        sharedFragmentManager = supportFragmentManager
        navigationValve.onNext(true)
        binding.mainBottomNavigation.setOnNavigationItemSelectedListener { menuItem ->
            handleBottomNavigationItemSelected(menuItem)
            true
        }
    }

    /**
     * Closing the valve holds back Navigation messages, and removing the listener makes taps do
     * nothing until onStart.
     */
    override fun onStop() {
        super.onStop()
        navigationValve.onNext(false)
        cacheDisposable?.dispose()
        binding.mainBottomNavigation.setOnNavigationItemSelectedListener(null)
    }

    private fun handleBottomNavigationItemSelected(menuItem: MenuItem) {
        handleBottomNavigation(menuItem.itemId)
    }

    /**
     * Maps a menu item id to its root fragment and tab index, then highlights the tab of the last
     * history entry. The tab event is sent even when navigateToRootFragment returns early, and an
     * unknown id only re-highlights. tabId is used only for Home, where it selects a start page.
     */
    private fun handleBottomNavigation(@IdRes itemId: Int, tabId: Int? = null, logScreenView: Boolean = true) {
        // Set before navigating, and true only for Home.
        startContainerFragment.fragmentTabSelected = itemId == TAB_ID_HOME
        when (itemId) {
            TAB_ID_SEARCH -> {
                navigateToRootFragment(searchViewFragment, SEARCH_MENU_INDEX, logScreenView)
                eventTracker.send(Events.MainNavigation.NavigateWithBottomTab(EventParameters.BottomTab(EventParameters.BottomTab.Type.Search)))
            }
            TAB_ID_MY_PAGE -> {
                navigateToRootFragment(myPageFragment, MY_PAGE_MENU_INDEX, logScreenView)
                eventTracker.send(Events.MainNavigation.NavigateWithBottomTab(EventParameters.BottomTab(EventParameters.BottomTab.Type.MyPage)))
            }
            TAB_ID_HOME -> {
                Log.d(TAG, "Navigating to Home with tabId: $tabId")
                navigateToRootFragment(startContainerFragment, HOME_MENU_INDEX, logScreenView)
                tabId?.let {
                    startContainerFragment.setSelectedStartPage(it)
                }
                eventTracker.send(Events.MainNavigation.NavigateWithBottomTab(EventParameters.BottomTab(EventParameters.BottomTab.Type.Start)))
            }
        }
        binding.mainBottomNavigation.highlightTab(rootNavigationStack.last())
    }

    /**
     * False on an empty stack.
     */
    private fun hasSameRootFragment(rootInt: Int): Boolean {
        return rootNavigationStack.isNotEmpty() && rootNavigationStack.last() == rootInt
    }

    /**
     * Only a MediaRouteControllerDialogFragment is shown; any other DialogFragment request has no
     * effect.
     */
    private fun navigateToDialogFragment(dialog: DialogFragment) {
        if (dialog is MediaRouteControllerDialogFragment) {
            dialog.show(
                supportFragmentManager,
                MediaRouteControllerDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * Pushes a detail fragment over the current tab by repeating the index below it, which makes
     * currentFragmentIsRootFragment false. The fragment is not put on the FragmentManager back
     * stack; back handling uses the two lists. For example, stack [0] with tags
     * [StartWebViewContainerFragment] becomes [0, 0] with the new "ProgramFragment" plus time tag
     * appended.
     */
    private fun navigateToFragment(fragment: Fragment, shouldAnimate: Boolean) {
        (fragment as? NavigationEventListener)?.onNavigationEvent()

        // With an empty stack, Home's index is assumed and the case is logged; the tag list still
        // gets the new tag below.
        if (rootNavigationStack.isEmpty()) {
            rootNavigationStack.add(HOME_MENU_INDEX)
            FirebaseCrashlytics.getInstance().log("Navigating to ${fragment::class.java.simpleName} without anything on the" +
                    "root navigation stack")
        } else {
            rootNavigationStack.add(rootNavigationStack.last())
        }

        supportFragmentManager.beginTransaction().apply {
            if (shouldAnimate) {
                setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_pop_enter, R.anim.fragment_pop_exit)
            }

            // Class name plus Clock.now() makes the tag differ from the class-name tags of root
            // fragments.
            val tag = "${fragment::class.java.simpleName}${Clock.now()}"
            add(R.id.main_container, fragment, tag)
            // add() has already set the tag, so fragment.tag equals tag here; the new fragment is
            // not yet in supportFragmentManager.fragments, so every fragment already present is
            // hidden.
            showViewInBackStack(this, fragment.tag)
            commitAllowingStateLoss()
            // The tag is recorded at once, although the commit runs asynchronously.
            rootNavigationTags.add(tag)
        }
    }

    /**
     * Does nothing when no fragment carries the tag.
     */
    private fun removeFragmentByTag(tag: String, shouldAnimate: Boolean = false) {
        supportFragmentManager.findFragmentByTag(tag)?.let { fragmentToRemove ->
            with(supportFragmentManager.beginTransaction()) {
                if (shouldAnimate) {
                    setCustomAnimations(R.anim.fragment_pop_enter, R.anim.fragment_pop_exit, R.anim.fragment_enter, R.anim.fragment_exit)
                }

                remove(fragmentToRemove).commitAllowingStateLoss()
            }
        }
    }

    /**
     * Switches to a tab's root fragment and does nothing if that tab is last and showing its root.
     * Otherwise detail entries are popped, the root fragment is shown, and the tab is pushed
     * unless it is already last. For example, [0, 0] plus a Search tap pops to [0] and pushes to
     * [0, 1]. [0, 0] plus a Home tap pops to [0] and pushes nothing, showing the start fragment.
     */
    private fun navigateToRootFragment(fragment: Fragment, rootInt: Int, logScreenView: Boolean = true) {
        // Called before the early return, so tapping the tab already shown still notifies its
        // fragment.
        if (logScreenView) (fragment as? NavigationEventListener)?.onNavigationEvent()
        val hasSameRootFragment = hasSameRootFragment(rootInt)
        if (hasSameRootFragment && currentFragmentIsRootFragment()) {
            return
        }
        var i = rootNavigationStack.lastIndex
        // Each pass drops the last entry while it repeats the index below; the loop stops at a
        // root entry or at one entry left, for which currentFragmentIsRootFragment is true.
        while (!currentFragmentIsRootFragment()) {
            rootNavigationStack.removeAt(i)
            val tag = rootNavigationTags[i]
            rootNavigationTags.removeAt(i)
            i--
            removeFragmentByTag(tag)
        }

        supportFragmentManager.beginTransaction().apply {
            val tag = fragment::class.java.simpleName
            val existingFragment = supportFragmentManager.findFragmentByTag(tag)
            // A root fragment already in the manager under its class-name tag is reused; only a
            // first add also goes on the back stack.
            if (existingFragment == null) {
                add(R.id.main_container, fragment, tag)
            }
            showViewInBackStack(this, fragment.tag)
            if (existingFragment == null) {
                addToBackStack(tag)
            }
            // commit() throws if called after the state is saved, unlike the
            // commitAllowingStateLoss calls elsewhere in this class.
            commit()
            if (!hasSameRootFragment) {
                rootNavigationStack.add(rootInt)
                rootNavigationTags.add(tag)
            }
        }

        // Keep the root navigation history bounded, dropping the oldest entry after the first one
        if (rootNavigationStack.size > MAX_STACK_SIZE) {
            // Index 0 is kept, so [0, 1, 2, 1, 2, 0] becomes [0, 2, 1, 2, 0], and the tag at the
            // same index is removed with it.
            rootNavigationStack.removeAt(1)
            rootNavigationTags.removeAt(1)
        }
    }

    /**
     * True for zero or one entry; otherwise it compares the last two, so [0, 1] gives true and [1,
     * 1] gives false.
     */
    private fun currentFragmentIsRootFragment(): Boolean {
        val size = rootNavigationStack.size
        if (size > 1) {
            return rootNavigationStack[size - 1] != rootNavigationStack[size - 2]
        }
        return true
    }

    /**
     * A single positive button only closes the dialog.
     */
    private fun showExternalLinkErrorDialog(title: String?, message: String?) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(getString(2131951747)) { _, _ -> }
            .create()
            .show()
    }

    /**
     * Each call with shouldShow sets the tooltip content anew; the composition is disposed when
     * the view tree's lifecycle is destroyed.
     */
    internal fun showBottomTooltip(data: TooltipData) {
        if (data.shouldShow) {
            binding.tooltipContainer.visible()
            binding.tooltipContainer.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    MainTabBottomTooltipContent(data)
                }
            }
        } else {
            binding.tooltipContainer.gone()
        }
    }

    /**
     * Showing sets the content again each time; hiding only sets the view to gone.
     */
    private fun showMiniPlayer(show: Boolean) {
        if (show) {
            binding.mainMiniPlayer.visible()
            binding.mainMiniPlayer.apply {
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    lambda2()
                }
            }
        } else {
            binding.mainMiniPlayer.gone()
        }
    }

    /**
     * Called from onCreate with false, so the first Home screen is not logged as a navigation
     * event.
     */
    override fun initialNavigation(logScreenView: Boolean) {
        handleBottomNavigation(TAB_ID_HOME, logScreenView = logScreenView)
    }

    private fun setupNavigation() {
        // Requests are subscribed on the io scheduler, held back by the valve while stopped, and
        // handled on the main thread. Fragment requests build their fragment only on arrival
        // through creator().
        navigationDisposable = Messaging.listenFor(Navigation::class).toObservable()
            .subscribeOn(Schedulers.io())
            .compose(ObservableTransformers.valve(navigationValve))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ request ->
                when (request) {
                    is Navigation.DialogFragmentRequest -> {
                        navigateToDialogFragment(request.dialog)
                    }

                    is Navigation.FragmentRequest -> {
                        navigateToFragment(request.creator(), request.shouldAnimate)
                    }

                    is Navigation.BottomMenuRequest -> {
                        handleBottomNavigation(request.bottomNavigationId)
                    }

                    is Navigation.PopFragmentRequest -> {
                        // Uses the same history pop as the system back button.
                        onBackPressed()
                    }

                    is Navigation.ActivityRequest -> {
                        this@MainTabActivity.startActivity(request.creator(this))
                    }

                    is Navigation.ActivityRequestForResult -> {
                        startActivityForResult(request.creator(this), request.requestCode)
                        // OPEN_PLAYER_REQUEST is the same code onActivityResult reacts to. Only
                        // that request gets the custom transition.
                        if (request.requestCode == Navigation.ActivityRequestForResult.OPEN_PLAYER_REQUEST) {
                            overridePendingTransition(R.anim.slide_up_in, R.anim.slide_up_out)
                        }
                    }
                }
            }, { it.printStackTrace() })
    }

    /**
     * Any loading dialog is dismissed first. A button whose text is given but whose callback is
     * null just closes the dialog.
     */
    override fun showUserDialog(
        @StringRes title: Int?,
        @StringRes message: Int,
        @StringRes agreeText: Int?,
        doOnAgree: (() -> Unit)?,
        @StringRes abortText: Int?,
        doOnAbort: (() -> Unit)?
    ) {
        loadingDialog?.dismiss()
        val builder = AlertDialog.Builder(this).setMessage(message)
        title?.run { builder.setTitle(title) }
        agreeText?.run { builder.setPositiveButton(agreeText) { _, _ -> doOnAgree?.invoke() } }
        abortText?.run { builder.setNegativeButton(abortText) { _, _ -> doOnAbort?.invoke() } }
        builder.show()
    }

    /**
     * The dialog cannot be cancelled by back or outside touches, so it closes only through its
     * abort button or a dismiss of loadingDialog.
     */
    override fun showLoading(show: Boolean, message: Int, abortText: Int, doOnAbort: () -> Unit) {
        loadingDialog = AlertDialog.Builder(this)
            .setCancelable(false)
            .setView(2131558471)
            .setTitle(message)
            .setNegativeButton(abortText) { _, _ -> doOnAbort.invoke() }
            .show()
    }

    /**
     * Dismisses whatever dialog loadingDialog holds, if any.
     */
    override fun cancelDialog(id: Int) {
        loadingDialog?.dismiss()
    }

    /**
     * Within the caller's transaction, shows the fragment with the matching tag and hides all the
     * others, and calls onResume or onPause on them directly, before the transaction commits. A
     * null tag matches every fragment without a tag.
     */
    private fun showViewInBackStack(transaction: FragmentTransaction, fragmentChosenTag: String?) {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment.tag == fragmentChosenTag) {
                transaction.show(fragment)
                fragment.onResume()
            } else {
                transaction.hide(fragment)
                fragment.onPause()
            }
        }
    }

    /**
     * Long by default, anchored to the main container and styled by the setTheme extension.
     */
    private fun showSnackbar(message: String, lengthInt: Int = Snackbar.LENGTH_LONG) {
        Snackbar.make(binding.mainContainer, message, lengthInt)
            .setTheme(binding.root.context)
            .setAction(2131951747, null)
            .show()
    }

    private fun showUserAlertMessage() {
        binding.mainUserAlertContainer.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                StilTheme {
                    // Gets the activity and the compose view as its arguments.
                    MainTabUserAlertMessage(
                        this@MainTabActivity,
                        this
                    )
                }
            }
        }
    }

    companion object {
        private val TAG = MainTabActivity::class.java.simpleName
        /**
         * Keys shared by onSaveInstanceState and onCreate for the two history lists.
         */
        private const val STATE_ROOT_NAVIGATION_STACK = "rootNavigationStack"
        private const val STATE_ROOT_NAVIGATION_TAGS = "rootNavigationTags"
        /**
         * onCreate and onBackPressed do not apply this bound; only navigateToRootFragment trims to
         * it.
         */
        private const val MAX_STACK_SIZE = 5
        /**
         * Tab indexes are stored in rootNavigationStack and passed to highlightTab; they are not
         * menu item ids.
         */
        private const val HOME_MENU_INDEX = 0
        private const val SEARCH_MENU_INDEX = 1
        private const val MY_PAGE_MENU_INDEX = 2
        /**
         * Extra key and values read in onActivityResult; they are public so other code can put
         * them in the result Intent.
         */
        const val ACTION = "action"
        const val ACTION_OPEN_EPISODE_PAGE = 0
        const val ACTION_OPEN_SCHEDULE = 1
        const val ACTION_OPEN_PROGRAM = 2
        const val ACTION_OPEN_LIVE_ARTICLE_PAGE = 3

        /**
         * Menu item ids compared in handleBottomNavigation and passed to initialNavigation.
         */
        const val TAB_ID_HOME = R.id.startContainerFragment
        const val TAB_ID_SEARCH = R.id.searchViewFragment
        const val TAB_ID_MY_PAGE = R.id.myPageFragment
        const val TAB_ID_HOME_NEWS = 10011
        const val TAB_ID_HOME_PODCASTS = 10012
        const val TAB_ID_HOME_CHANNELS = 10013

        /**
         * Set in every onStart and never cleared here.
         */
        var sharedFragmentManager: FragmentManager? = null
        const val SEARCH_TAB_ID = 300
    }
}
