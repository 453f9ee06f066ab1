/*
 * Retained, headless fragment that carries a Bundle across activity recreation. It is found or
 * added by tag through getInstance, filled with pushData and drained with popData.
 */
package se.sr.android.structure

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class SavedInstanceFragment : Fragment() {

    private var instanceBundle: Bundle? = null

    init {
        retainInstance = true
    }

    /**
     * Returns the stored bundle and clears it, so each pushed state is handed out once and a
     * second call returns null.
     */
    fun popData(): Bundle? {
        val bundleUnchecked = instanceBundle
        instanceBundle = null
        return bundleUnchecked
    }

    /**
     * Repeated pushes merge with putAll, and a key pushed later overwrites the earlier value.
     */
    fun pushData(instanceState: Bundle): SavedInstanceFragment {
        if (instanceBundle == null) {
            instanceBundle = instanceState
        } else {
            requireNotNull(instanceBundle).putAll(instanceState)
        }
        return this
    }

    companion object {
        private val TAG = SavedInstanceFragment::class.java.simpleName

        fun getInstance(fragmentManager: FragmentManager): SavedInstanceFragment {
            val savedInstanceFragment = fragmentManager
                .findFragmentByTag(TAG) as SavedInstanceFragment?
            return savedInstanceFragment ?: SavedInstanceFragment().also {
                // Committing now makes the fragment findable by tag immediately, and allowing
                // state loss lets this run after state is saved.
                fragmentManager.beginTransaction().add(it, TAG).commitNowAllowingStateLoss()
            }
        }
    }
}
