/*
 * Shows the push notification settings as a list of toggles and opens the system notification
 * screens when the view model asks for them. onCreate subscribes to two one-shot events from
 * PushSettingsViewModel. pushItems replaces the adapter's rows, and click carries a channel id
 * that picks which system settings screen to launch. onResume calls reset, so the list is rebuilt
 * each time the screen comes back, including after returning from system settings. The view
 * binding is only valid between onCreateView and onDestroyView.
 */
package se.sr.android.settings.pushview

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import se.sr.android.R
import se.sr.android.databinding.RecyclerViewWithToolbarBinding
import se.sr.android.structure.SRFragment
import se.sr.android.structure.adapters.LinkAdapter

class PushSettingsFragment : SRFragment() {

    override fun getFragmentId() = PUSH_SETTINGS_FRAGMENT_ID

    private lateinit var viewModel: PushSettingsViewModel

    /**
     * Created once per fragment instance, so it outlives view recreation and is reattached to the
     * new RecyclerView in onViewCreated.
     */
    private val adapter = LinkAdapter()

    private var _binding: RecyclerViewWithToolbarBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PushSettingsViewModel::class.java)

        // Observed with the fragment as owner rather than the view lifecycle, so list updates
        // reach the adapter even while no view exists.
        viewModel.pushItems.observe(this) {
            it?.getContentIfNotHandled()?.let { list ->
                adapter.setData(list)
            }
        }

        viewModel.click.observe(this) {
            it?.getContentIfNotHandled()?.let { channelId ->
                if (channelId.isEmpty()) {
                    val intent = Intent()
                    // From Android 8 the package goes in EXTRA_APP_PACKAGE; older versions read
                    // the "app_package" and "app_uid" extras instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.packageName)
                    } else {
                        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                        intent.putExtra("app_package", context?.packageName)
                        intent.putExtra("app_uid", context?.applicationInfo?.uid)
                    }
                    startActivity(intent)
                } else {
                    // Channels exist only from Android 8, so a non-empty id launches nothing on
                    // older versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val intentSettings = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                        intentSettings.putExtra(
                            Settings.EXTRA_APP_PACKAGE, "se.sr.android"
                        )
                        intentSettings.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)
                        startActivity(intentSettings)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecyclerViewWithToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment itself lives on.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Rebuilding on every resume makes toggle states pick up changes the user made in system
        // settings.
        viewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewLayout.recyclerView.adapter = adapter
        // The target index comes from the view model and equals the national topic count plus one,
        // so three national topics scroll to position 4.
        if (arguments?.getBoolean(PUSH_SETTINGS_FRAGMENT_SCROLL_VALUE) == true) {
            binding.recyclerViewLayout.recyclerView.scrollToPosition(viewModel.pushLocalChannelPosition)
        }
    }

    override fun toolbarTitle() = getString(R.string.settings_push_notifications)

    companion object {
        private const val PUSH_SETTINGS_FRAGMENT_ID = 200316
        private const val PUSH_SETTINGS_FRAGMENT_SCROLL_VALUE = "push_settings_fragment_scroll_value"

        /**
         * @param scrollToLocalChannels - True if you want to scroll to the local topics list
         */
        fun newInstance(scrollToLocalChannels: Boolean = false) =
            PushSettingsFragment().apply {
                // Passed as arguments so the flag survives when the system recreates the fragment.
                arguments = Bundle().apply {
                    putBoolean(PUSH_SETTINGS_FRAGMENT_SCROLL_VALUE, scrollToLocalChannels)
                }
            }
    }

}
