package se.sr.android.categories.viewmodels

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The search tabs' app bar starts at the height of an app bar (56 dp, at 1 px a dp here). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "mdpi")
class SearchTabsResourcesModuleTest {

    @Test
    fun theAppBarStartsAtTheHeightOfAnAppBar() {
        val resources = SearchTabsResourcesModule().SearchTabsResources(ApplicationProvider.getApplicationContext())
        assertEquals(56f, resources.appBarHeight, 0f)
    }
}
