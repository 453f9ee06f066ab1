/*
 * Shows a toolbar screen with a list of theme choices and applies the chosen night mode to the
 * whole app. The view model supplies the rows through its list LiveData, which feeds the
 * LinkAdapter. Tapping a row makes the view model emit newThemeType, and the fragment maps that
 * value to an AppCompatDelegate night mode. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package se.sr.android.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import se.sr.android.R
import se.sr.android.databinding.RecyclerViewWithToolbarBinding
import se.sr.android.structure.adapters.LinkAdapter
import se.sr.repo.settings.AppearanceUseCase.ThemeType.DARK
import se.sr.repo.settings.AppearanceUseCase.ThemeType.LIGHT
import se.sr.repo.settings.AppearanceUseCase.ThemeType.SYSTEM

@AndroidEntryPoint
class ThemeSelectionFragment : Hilt_ThemeSelectionFragment() {

    override val fragmentId: Int
        get() = ID

    private var _binding: RecyclerViewWithToolbarBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * The adapter lives as long as the fragment instance, not the view, so it outlasts each
     * RecyclerView it is attached to.
     */
    private val adapter = LinkAdapter()

    private val viewModel: ThemeSelectionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RecyclerViewWithToolbarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter must come before clearing _binding, because binding throws once
        // _binding is null.
        binding.recyclerViewLayout.recyclerView.adapter = null
        _binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarView.toolbar.setNavigationIcon(R.drawable.icons_28x28_back)
        binding.toolbarView.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        binding.recyclerViewLayout.recyclerView.adapter = adapter
        binding.recyclerViewLayout.recyclerView.layoutManager = LinearLayoutManager(context)

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. A
        // recreated view gets the latest list again.
        viewModel.list.observe(viewLifecycleOwner) { list ->
            adapter.setData(list)
        }

        // LiveData hands its last theme to a new observer, so a recreated view applies the same
        // mode again. Theme values other than these three leave the night mode unchanged.
        viewModel.newThemeType.observe(viewLifecycleOwner) { themeType ->
            if (themeType == SYSTEM) {
                // For example, DARK maps to MODE_NIGHT_YES and LIGHT maps to MODE_NIGHT_NO. The
                // setting is process-wide, not limited to this screen.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            } else if (themeType == DARK) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else if (themeType == LIGHT) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }

    override fun toolbarTitle(): String {
        return getString(R.string.settings_appearance_theme)
    }

    companion object {
        const val ID = 1067

        fun newInstance(): ThemeSelectionFragment {
            val fragment = ThemeSelectionFragment()

            return fragment
        }
    }

}
