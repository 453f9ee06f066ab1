package se.sr.android.downloads.composables

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.sr.android.R

/**
 * A download dialog still shown when the system recreates its activity (a rotation) is closed,
 * as its button actions are gone, and the activity comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadDialogFragmentTest {

    @Test
    fun shownDialogsAreClosedWhenTheActivityIsRecreated() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val cancel = listOf(R.string.episode_listings_cancel_button to {})
        DownloadDialogFragment(R.string.episode_listings_delete_title, cancel).showNow(activity.get().supportFragmentManager, "delete")
        DownloadDialogFragmentDialog(R.string.episode_listings_sound_selection_title, cancel).showNow(activity.get().supportFragmentManager, "sound")

        activity.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(emptyList<String>(), activity.get().supportFragmentManager.fragments.mapNotNull { it.tag })
    }
}
