/*
 * Shows developer options as a list and lets the user edit or add remote config values through a
 * dialog. The view model's list feeds the adapter. Two view model events open a dialog: one to
 * edit an existing key, one to add a new key and value. Confirming writes the pair through the
 * injected remote config and asks the view model to reload the list. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package se.sr.android.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import se.sr.android.databinding.DeveloperDialogLayoutBinding
import se.sr.android.databinding.RecyclerViewWithToolbarBinding
import se.sr.android.structure.SRApplication
import se.sr.android.structure.adapters.LinkAdapter
import se.sr.android.utils.extensions.gone
import se.sr.core.FirebaseRemoteConfig

@AndroidEntryPoint
class DeveloperOptionsFragment : Hilt_DeveloperOptionsFragment() {
    /**
     * Backing bindings, null while no view or dialog exists; both are cleared in onDestroyView.
     */
    private var _binding: RecyclerViewWithToolbarBinding? = null
    private var _dialogBinding: DeveloperDialogLayoutBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: RecyclerViewWithToolbarBinding
        get() = _binding!!
    private val dialogBinding: DeveloperDialogLayoutBinding
        get() = _dialogBinding!!

    private lateinit var recyclerView: RecyclerView
    /**
     * Built once per fragment, so data set before the view exists is kept when the view attaches.
     */
    private val adapter: LinkAdapter = LinkAdapter()
    private val viewModel : DeveloperOptionsViewModel by viewModels()

    @Inject
    lateinit var firebaseRemoteConfig : FirebaseRemoteConfig

    companion object {
        const val ID : Int = 1066
    }

    override fun getFragmentId(): Int {
        return ID
    }

    override fun toolbarTitle(): String {
        return "👨‍💻\n Utvecklaralternativ 👩‍💻"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observers use the fragment as owner, so they stay active across view recreation.
        viewModel.list.observe(this) {
            adapter.setData(it)
        }

        // The event carries the key as title and the current value as hint; only a true flag opens
        // the dialog, and the view model is told right after.
        viewModel.shouldPopupTextFieldEvent.observe(this) { event ->
            if (event.bool) {
                showAddKeyValueDialog(event.key, event.value)
                viewModel.popupInputFieldWasCreated()
            }
        }

        viewModel.shouldPopupNewKeyValuePairInput.observe(this) { event ->
            if (event) {
                showAddKeyValueDialog()
                viewModel.popupInputAddKeyValueWasCreated()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = RecyclerViewWithToolbarBinding.inflate(inflater, container, false)
        val root: View = binding.root

        recyclerView = binding.recyclerViewLayout.recyclerView
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _dialogBinding = null
    }

    /**
     * Both arguments null means add mode with an editable key field; otherwise edit mode hides the
     * key field and uses title as the key.
     */
    private fun showAddKeyValueDialog(title : String? = null, valueHint: String? = null) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        _dialogBinding = DeveloperDialogLayoutBinding.inflate(layoutInflater)

        if(title == null && valueHint == null) {
           dialogBinding.keyText.apply {
               hint = "Ny nyckel"
           }
            dialogBinding.valueText.apply {
                hint = "Nytt värde"
            }
            builder.setTitle("Lägg till eget remoteConfig")
        } else {
            dialogBinding.keyText.gone()
            builder.setTitle(title)
            dialogBinding.valueText.apply {
                hint = valueHint
            }
        }
        builder.setView(dialogBinding.root)
        builder.setPositiveButton(android.R.string.ok) { dialog, _ ->
            val key = title ?: dialogBinding.keyText.text.toString()
            if (key.isNotBlank()) {
                firebaseRemoteConfig.setDeveloperOptionsValue(key, dialogBinding.valueText.text.toString())
                // Reload so the list shows the value just written.
                viewModel.fetchFirebaseValuesToList()
            } else Toast.makeText(
                SRApplication.appContext,
                "🔑 Nyckeln får inte vara tom 🔑",
                Toast.LENGTH_LONG
            ).show()
            // Closes the dialog whether or not the value was saved.
            dialog.dismiss()
        }
        builder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
            dialog.cancel()
        }
        builder.show()
    }
}
