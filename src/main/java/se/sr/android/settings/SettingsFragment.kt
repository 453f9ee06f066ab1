/*
 * Hosts the settings list. It inflates a RecyclerView layout, puts a LinkAdapter into it and
 * passes list rows from SettingsPresenter to that adapter through setData. The presenter is built
 * once per fragment in onCreate, while the view binding exists only between onCreateView and
 * onDestroyView. Each new view attaches the presenter to the fragment and to the view lifecycle,
 * and onDestroyView detaches it before the binding is dropped.
 */
package se.sr.android.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.R
import se.sr.android.databinding.RecyclerViewWithToolbarBinding
import se.sr.android.player.usecases.GetAutoplayStateUseCase
import se.sr.android.player.usecases.SetAutoplayStateUseCase
import se.sr.android.structure.adapters.LinkAdapter
import se.sr.android.structure.adapters.LinkDividerItemDecoration
import se.sr.android.usecases.channel.GetChannelUseCase
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.repo.settings.AppearanceUseCase
import se.sr.repo.stores.start.GetWeatherUseCase

@AndroidEntryPoint
class SettingsFragment: Hilt_SettingsFragment(), ISettingsView {

    /**
     * Throws if the fragment is not attached to an activity, so use it only while attached.
     */
    private val activityContext: FragmentActivity get() = requireActivity()

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var appearanceUseCase: AppearanceUseCase

    @Inject
    lateinit var getChannelUseCase: GetChannelUseCase

    @Inject
    lateinit var getAutoplayStateUseCase: GetAutoplayStateUseCase

    @Inject
    lateinit var setAutoplayStateUseCase: SetAutoplayStateUseCase

    @Inject
    lateinit var getWeatherUseCase: GetWeatherUseCase

    @Inject
    lateinit var presenter: SettingsPresenter

    private var _binding: RecyclerViewWithToolbarBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding: RecyclerViewWithToolbarBinding
        get() = _binding!!

    /**
     * Kept at fragment level, so it outlives each view and is set on every new RecyclerView in
     * onViewCreated.
     */
    private val adapter = LinkAdapter()

    /**
     * Same value as ID in the companion object.
     */
    override val fragmentId: Int = 8

    /**
     * Uses the fragment's resources, which requires the fragment to be attached to a context.
     */
    override fun getTextArray(id: Int): Array<CharSequence> {
        return resources.getTextArray(id)
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)

        // Replaces the injected presenter with one built from the injected dependencies. Because
        // it is made in onCreate, it survives view recreation.
        presenter = SettingsPresenter(
            getChannelUseCase,
            appearanceUseCase,
            getAutoplayStateUseCase,
            setAutoplayStateUseCase,
            getWeatherUseCase,
            firebaseRemoteConfig
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = RecyclerViewWithToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachFromView()
        // Clearing the adapter drops the RecyclerView's link to the long-lived adapter, so the old
        // view can be released.
        binding.recyclerViewLayout.recyclerView.adapter = null
        // Must come last: binding reads _binding with !!, so any binding access after this line
        // would throw.
        _binding = null
    }

    override fun toolbarTitle(): String = getString(R.string.menu_settings)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view's RecyclerView gets its own divider decoration, built from the activity
        // context.
        binding.recyclerViewLayout.recyclerView.addItemDecoration(LinkDividerItemDecoration(activityContext))
        binding.recyclerViewLayout.recyclerView.adapter = adapter
        // Attached for each view: the end of the view's lifecycle clears the presenter's view, so
        // a view made again, e.g. from the back stack, is attached anew.
        presenter.attachToView(this)
        presenter.attachToLifecycle(viewLifecycleOwner)
    }

    /**
     * Passes the rows to the shared adapter, which the current RecyclerView displays.
     */
    override fun setData(data: List<ListItemViewData>) {
        adapter.setData(data)
    }

    companion object {
        const val ID = 8
    }
}
