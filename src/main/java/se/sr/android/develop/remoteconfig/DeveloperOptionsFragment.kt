/*
 * Shows a developer screen that lists remote-config entries and lets the user edit or add values.
 * The view model supplies the list as LiveData, and a Compose column inside the binding's
 * ComposeView draws it. Row actions raise view-model events, which onCreate observes to open a
 * key/value dialog. Confirming the dialog writes through setDeveloperOptionsValue on
 * FirebaseRemoteConfig and then asks the view model to refetch, so the list shows the new value.
 */
package se.sr.android.develop.remoteconfig

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.databinding.DeveloperDialogLayoutBinding
import se.sr.android.databinding.RecyclerViewWithToolbarBinding
import se.sr.android.develop.remoteconfig.composables.DeveloperOptionsSwitchRowView
import se.sr.android.develop.remoteconfig.composables.DeveloperOptionsTextRowView
import se.sr.android.structure.SRApplication
import se.sr.android.structure.adapters.LinkAdapter
import se.sr.android.utils.extensions.gone
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.FirebaseRemoteConfig
import se.sr.designsystem.StilTheme
import se.sr.android.ui.theme.util.AllCustomPreviews

@AndroidEntryPoint
class DeveloperOptionsFragment : Hilt_DeveloperOptionsFragment() {

    companion object {
        const val ID = 1066
    }

    private var _binding: RecyclerViewWithToolbarBinding? = null
    /**
     * Throws IllegalStateException if used outside the span from onCreateView to onDestroyView,
     * when _binding is null.
     */
    private val binding get() = checkNotNull(_binding)
    private var _dialogBinding: DeveloperDialogLayoutBinding? = null
    /**
     * Holds a value only after showAddKeyValueDialog inflates a layout, and each dialog replaces
     * the previous one.
     */
    private val dialogBinding get() = checkNotNull(_dialogBinding)
    private lateinit var recyclerView: RecyclerView
    private val adapter = LinkAdapter()

    @Inject
    lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Scoped to this fragment, so the same instance survives configuration changes while the
     * fragment exists.
     */
    private val viewModel: DeveloperOptionsViewModel by viewModels()

    @Composable
    private fun DeveloperOptionsView(list: List<ListItemViewData>?) {
        StilTheme {
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // A null list, as before the LiveData first emits, gives an empty column instead
                // of failing.
                list?.let {
                    items(it.size) { index ->
                        if (index == 0) {
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(StilTheme.dimensions.margin3),
                            )
                            HorizontalDivider(
                                modifier = Modifier
                                    .padding(horizontal = StilTheme.dimensions.margin2),
                                thickness = 0.5.dp,
                                color = StilTheme.colors.foregroundTertiary
                            )
                        }
                        // Other ListItemViewData subtypes still take an index but draw nothing.
                        when (val data = it[index]) {
                            is ListItemViewData.ActionableViewData -> {
                                DeveloperOptionsTextRowView(
                                    title = data.title,
                                    subtitle = data.subtitle,
                                    onClick = data.action
                                )
                            }
                            is ListItemViewData.ToggleableViewData -> {
                                DeveloperOptionsSwitchRowView(
                                    title = data.title,
                                    checked = data.checked,
                                    onCheckedChange = data.action
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Preview with two toggle rows and one text row; it needs no view model or injected config.
     */
    @AllCustomPreviews
    @Composable
    fun DeveloperOptionsViewPreview() {
        val listItems = listOf<ListItemViewData>(
            ListItemViewData.ToggleableViewData("api_status_message_enabled", true),
            ListItemViewData.ActionableViewData(
                "home_discover_header_title",
                "Upptäck Sveriges Radio"
            )
            ,
            ListItemViewData.ToggleableViewData("api_status_message_enabled", false)
        )
        StilTheme {
            DeveloperOptionsView(listItems)
        }
    }

    override val fragmentId: Int
        get() = ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment as lifecycle owner, so it is registered once per fragment and
        // not per view. The event carries a flag, a key and a value, and only a true flag opens
        // the edit dialog. After the dialog is shown, the event is acknowledged back to the view
        // model.
        viewModel.getShouldPopupTextFieldEvent().observe(this) {
            if (it.bool) {
                showAddKeyValueDialog(it.key, it.value)
                viewModel.popupInputFieldWasCreated()
            }
        }

        viewModel.getShouldPopupNewKeyValuePairInput().observe(this) {
            if (it) {
                // The no-argument call opens the dialog in add mode.
                showAddKeyValueDialog()
                viewModel.popupInputAddKeyValueWasCreated()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RecyclerViewWithToolbarBinding.inflate(inflater, container, false)
        val view = binding.root

        recyclerView = binding.recyclerViewLayout.recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        with(binding.composeView) {
            // Disposes the composition when the view lifecycle is destroyed, the same point at
            // which onDestroyView drops the binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // observeAsState is null until the first emission, which is why
                // DeveloperOptionsView takes a nullable list.
                val list = viewModel.getList().observeAsState()
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    DeveloperOptionsView(list = list.value)
                }
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both bindings keeps destroyed views from being held until the fragment itself
        // goes away.
        _binding = null
        _dialogBinding = null
    }

    private fun showAddKeyValueDialog(key: String? = null, value: String? = null) {
        val alert = AlertDialog.Builder(requireContext())

        _dialogBinding = DeveloperDialogLayoutBinding.inflate(layoutInflater)

        // Only when both arguments are null does the dialog ask for a new key. Otherwise it edits:
        // the key field is hidden, the key becomes the message, and the value is prefilled.
        if (key == null && value == null) {
            dialogBinding.keyText.hint = "Ny nyckel"
            dialogBinding.valueText.hint = "Nytt värde"
            alert.setMessage("Lägg till eget remoteConfig")
        } else {
            dialogBinding.keyText.gone()
            alert.setMessage(key)
            dialogBinding.valueText.setText(value)
            dialogBinding.valueText.hint = value
        }

        alert.setView(dialogBinding.root)
        alert.setPositiveButton(android.R.string.ok) { di, _ ->
            val remoteKey = key ?: dialogBinding.keyText.text.toString()
            // An empty or whitespace-only key writes nothing and shows a toast instead. The dialog
            // closes in both cases.
            if (remoteKey.isNotBlank()) {
                firebaseRemoteConfig.setDeveloperOptionsValue(
                    remoteKey,
                    dialogBinding.valueText.text.toString()
                )
                // Refetching after the write makes the observed list pick up the changed value.
                viewModel.fetchFirebaseValuesToList()
            } else {
                // Uses the application context rather than the fragment's, so the toast does not
                // depend on the fragment still being attached.
                Toast.makeText(
                    SRApplication.appContext,
                    "\ud83d\udd11 Nyckeln f\u00e5r inte vara tom \ud83d\udd11",
                    Toast.LENGTH_LONG
                ).show()
            }
            di.dismiss()
        }
        alert.setNegativeButton(android.R.string.cancel) { di, _ ->
            di.cancel()
        }
        alert.show()
    }

    override fun toolbarTitle(): String {
        // The embedded newline puts the title on two lines.
        return "\ud83d\udc68\u200d\ud83d\udcbb\n" +
                " Utvecklaralternativ" +
                " \ud83d\udc69\u200d\ud83d\udcbb"
    }
}
