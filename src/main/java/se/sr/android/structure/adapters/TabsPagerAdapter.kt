package se.sr.android.structure.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages are resumed only while current, since the constructor passes
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
 */
class TabsPagerAdapter(manager : FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val _fragmentList = ArrayList<Fragment>()
    private val _fragmentTitleList = ArrayList<String>()

    /**
     * Fragment and title are added together so both lists keep the same index for each tab.
     */
    fun addFragment(fragment: Fragment, title: String) {
        _fragmentList.add(fragment)
        _fragmentTitleList.add(title)
    }

    override fun getCount(): Int = _fragmentList.size

    override fun getItem(position: Int): Fragment {
        // A negative position is routed to first() on the fragment list instead of being used as an
        // index.
        return if (position < 0) _fragmentList.first() else _fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return _fragmentTitleList[position]
    }
}
