/*
 * Hosts the extra broadcasts list as a fragment and acts as the presenter's view. onCreate
 * attaches it to the ExtraBroadcastPresenter, onViewCreated installs a new ExtraBroadcastAdapter,
 * and showItems hands each list the presenter produces to that adapter. The binding exists only
 * between onCreateView and onDestroyView. Becoming the visible screen sends two screen-tracking
 * events.
 */
package se.sr.android.channels.extrabroadcasts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import se.sr.android.databinding.RecyclerViewWithoutToolbarBinding
import se.sr.android.structure.NavigationEventListener
import se.sr.android.structure.SRFragment
import se.sr.android.structure.adapters.LinkDividerItemDecoration
import se.sr.android.utils.extensions.getPresenter
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events

class ExtraBroadcastTabFragment : SRFragment(), NavigationEventListener, IExtraBroadcastView {
    private val eventTracker: EventTracker by lazy { Modules.require(EventTracker::class.java) }
    private lateinit var adapter: ExtraBroadcastAdapter
    private lateinit var presenter: ExtraBroadcastPresenter
    private val activityContext: FragmentActivity
        get() = requireActivity()

    override fun getFragmentId() = ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching here, before any onResume, lets the presenter build its string-based rows
        // before its first fetch.
        presenter = getPresenter(ExtraBroadcastPresenter::class.java)
        presenter.attachToView(this)
    }

    // region Views
    private var _binding: RecyclerViewWithoutToolbarBinding? = null
    /**
     * Throws outside the view's lifetime, so use it only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RecyclerViewWithoutToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, so the RecyclerView stops
        // referencing it.
        binding.recyclerViewLayout.recyclerView.adapter = null
        _binding = null
    }
    // endregion Views

    override fun onNavigationEvent() {
        // Screen views are reported both through Messaging and through the EventTracker.
        Messaging.send(Tracking.Screen("extrasändningar"))
        eventTracker.send(
            Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.ExtraBroadcasts))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerViewLayout.recyclerView) {
            addItemDecoration(LinkDividerItemDecoration(activityContext))
        }
        // A new adapter is made for each view, so it starts empty until the presenter next calls
        // showItems.
        adapter = ExtraBroadcastAdapter()
        binding.recyclerViewLayout.recyclerView.adapter = adapter
    }

    override fun showItems(items: List<ListItemViewData>) {
        // Relies on onViewCreated having set the adapter; a call before that throws because the
        // lateinit property is unset.
        adapter.setData(items)
    }

    companion object {
        const val ID: Int = 665
    }
}
