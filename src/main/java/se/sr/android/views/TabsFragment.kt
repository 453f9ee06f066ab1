/*
 * Base fragment that inflates a view pager with a tab strip, lets each subclass fill the pager
 * adapter and links tabs to pages. The binding and adapter exist only between onCreateView and
 * onDestroyView. onViewCreated builds the adapter and has populateTabAdapter fill it before
 * attaching it, then connects the tab layout.
 */
package se.sr.android.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import se.sr.android.databinding.TabsFragmentBinding
import se.sr.android.structure.SRFragment
import se.sr.android.structure.adapters.TabsPagerAdapter

abstract class TabsFragment : SRFragment() {

    private var _binding: TabsFragmentBinding? = null

    /**
     * Throws when read outside the view's lifetime, while _binding is null.
     */
    protected val binding: TabsFragmentBinding get() = _binding!!

    protected var adapter: TabsPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val _binding = TabsFragmentBinding.inflate(inflater, container, false)
        this._binding = _binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TabsPagerAdapter(childFragmentManager).also {
            populateTabAdapter(it)
        }
        binding.viewpager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewpager)
    }

    abstract fun populateTabAdapter(pagerAdapter: TabsPagerAdapter)

}
