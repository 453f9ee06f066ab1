/*
 * Hosts two tabs, a channel list and extra broadcasts, and keeps the second tab's title showing
 * how many extra broadcasts exist. While the fragment is resumed, it subscribes to the broadcast
 * store and rewrites that title on the main thread, and pausing drops the subscription. Tab
 * selections and navigation events go to the selected page when it handles them; otherwise the
 * screen is tracked here.
 */
package se.sr.android.channels

import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import se.sr.android.R
import se.sr.android.channels.extrabroadcasts.ExtraBroadcastTabFragment
import se.sr.android.channels.list.ChannelsFragment
import se.sr.android.structure.NavigationEventListener
import se.sr.android.structure.adapters.TabsPagerAdapter
import se.sr.android.views.TabsFragment
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.repo.models.episodes.ExtraBroadcast
import se.sr.repo.stores.channels.IExtraBroadcastStore
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

/** Top level fragment for all channels */
class ChannelsTabsFragment : TabsFragment(), NavigationEventListener {

  /**
   * Holds the broadcast subscription from onResume until onPause disposes it, so title updates
   * arrive only while the fragment is resumed.
   */
  private var disposable: Disposable? = null

  private val extraBroadcastStore: IExtraBroadcastStore by lazy {
    Modules.require(IExtraBroadcastStore::class.java)
  }

  private val eventTracker: EventTracker by lazy { Modules.require(EventTracker::class.java) }

  private fun setBroadcastTitle(title: String) {
    // Index 1 is the extra broadcasts tab, added second in populateTabAdapter; if no tab exists at
    // that index, the title is not set.
    val tab: TabLayout.Tab? = binding.tabLayout.getTabAt(1)
    tab?.text = title
  }

  override val fragmentId: Int = ID

  override fun toolbarTitle(): String {
    val title: String = getString(R.string.menu_live)
    return title
  }

  override fun populateTabAdapter(adapter: TabsPagerAdapter) {
    adapter.addFragment(ChannelsFragment.newInstance(), getString(R.string.channels_tab1))
    adapter.addFragment(ExtraBroadcastTabFragment(), getString(R.string.channels_tab2))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.tabLayout.addOnTabSelectedListener(
      object : TabLayout.OnTabSelectedListener {
          override fun onTabUnselected(tab: TabLayout.Tab?) {
              /* no-op */
          }

          override fun onTabReselected(tab: TabLayout.Tab?) {
              /* no-op */
          }

          // Any tab selection counts as a navigation event, so the newly selected page handles it
          // or the screen is tracked.
          override fun onTabSelected(tab: TabLayout.Tab?) {
            onNavigationEvent()
          }
      }
    )
  }

  private fun trackScreen() {
    eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.Channels)))
    Messaging.send(Tracking.Screen("direkt"))
  }

  /**
   * The elvis branch runs only when there is no adapter, no page at the selected position, or the
   * page is not a NavigationEventListener. After delegation, run yields Unit, which is non-null,
   * so trackScreen is skipped.
   */
  override fun onNavigationEvent() {
    val adapter: TabsPagerAdapter? = adapter
    adapter
      ?.getItem(binding.tabLayout.selectedTabPosition)
      ?.let { it as? NavigationEventListener }
      ?.run { onNavigationEvent() }
      ?: trackScreen()
  }

  override fun onPause() {
    disposable?.dispose()
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    disposable = extraBroadcastStore.allBroadcasts.observeOn(AndroidSchedulers.mainThread()).subscribe({ broadcasts: List<ExtraBroadcast> ->
              var title = getString(R.string.channels_tab2)

              if (broadcasts.isNotEmpty()) {
                // For example, three broadcasts append " (3)" to the tab label, while an empty
                // list leaves the plain label.
                title += " (" + broadcasts.size + ")"
              }

              setBroadcastTitle(title)
            }) { _: Throwable -> TAG } // errors leave the tab title unchanged
  }

  companion object {
    @JvmField
    val TAG = ChannelsTabsFragment::class.java.simpleName

    const val ID = 1235

    /** build new instance */
    fun newInstance(displayHomeAsUp: Boolean = true): ChannelsTabsFragment =
      ChannelsTabsFragment().apply {
        arguments = Bundle().apply {
          putBoolean("EXTRA_DISPLAY_HOME_AS_UP", displayHomeAsUp)
        }
      }
  }
}
