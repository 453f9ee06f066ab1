/*
 * Hosts the channel list screen. It builds a ChannelsPresenter in onCreate and hooks it to the
 * view lifecycle once the recycler view is set up. It receives rows through showItems, which hands
 * them to the adapter. The presenter outlives each view, so onDestroyView detaches it and drops
 * the adapter and binding, and navigation events report a screen view through two tracking paths.
 */
package se.sr.android.channels.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.R
import se.sr.android.databinding.RecyclerViewWithoutToolbarBinding
import se.sr.android.structure.NavigationEventListener
import se.sr.android.structure.adapters.LinkDividerItemDecoration
import se.sr.android.usecases.channel.GetAllChannelsUseCase
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Messaging
import se.sr.core.messages.analytics.ga.Tracking
import se.sr.tracker.model.EventParameters
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import javax.inject.Inject

@AndroidEntryPoint
class ChannelsFragment : Hilt_ChannelsFragment(), IChannelsView, NavigationEventListener {

    companion object {
        const val ID: Int = 46000

        @JvmStatic
        fun newInstance() = ChannelsFragment()
    }

    private var _binding: RecyclerViewWithoutToolbarBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding get() = _binding!!
    private val adapter = ChannelsAdapter()
    private lateinit var presenter: IChannelsPresenter

    override fun toolbarTitle() = getString(R.string.menu_live)

    override val fragmentId: Int = ID

    @Inject
    lateinit var getAllChannelsUseCase: GetAllChannelsUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment, so the presenter survives view recreation; it is attached to
        // this fragment here, before any view exists.
        val channelsPresenter = ChannelsPresenter(getAllChannelsUseCase)
        presenter = channelsPresenter
        channelsPresenter.attachToView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RecyclerViewWithoutToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewLayout.recyclerView.adapter = adapter
        binding.recyclerViewLayout.recyclerView.addItemDecoration(LinkDividerItemDecoration(requireContext()))
        (presenter as ChannelsPresenter).attachToLifecycle(viewLifecycleOwner)
    }

    override fun showItems(items: List<ListItemViewData>) {
        adapter.setData(items)
    }

    override fun onNavigationEvent() {
        // Skips the tracker while it is not yet injected; the Messaging event is sent either way.
        if (this::eventTracker.isInitialized) {
            eventTracker.send(Events.Screen.Show(EventParameters.ScreenName(EventParameters.ScreenName.Type.Channels)))
        }
        Messaging.send(Tracking.Screen("direkt"))
    }

    @Inject
    lateinit var eventTracker: EventTracker

    override fun onDestroyView() {
        super.onDestroyView()
        (presenter as ChannelsPresenter).detachFromView()
        // The adapter is cleared while the binding still exists, before _binding is set to null.
        binding.recyclerViewLayout.recyclerView.adapter = null
        _binding = null
    }
}
