package se.sr.android.programs

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import okhttp3.internal.platform.Platform
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.experimental.LazyApplication
import se.sr.android.alarm.triggered.AlarmTriggeredActivity
import se.sr.android.structure.ComponentTest
import se.sr.domain.util.Resource
import standin.api.ApiStandInRule

/**
 * Job 15: a category's program page, opened as the Search tab opens it, lists the stand-in's
 * programs of category 10 grouped by initial, and above them the category's most started programs
 * from the app API's program collection service, most popular first.
 */
@RunWith(ComponentTest.DeviceRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProgramsViewModelTest {

    @get:Rule
    val standIn = ApiStandInRule()

    @Before
    fun setUp() = Platform.resetForTests()

    @Test
    fun aCategoryListsItsProgramsAndItsMostStarted() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        )
        val intent = Intent(app, AlarmTriggeredActivity::class.java).setAction("1")
        val host = Robolectric.buildActivity(AlarmTriggeredActivity::class.java, intent).setup().get()
        val fragment = ProgramsFragment.newInstance(ProgramsFragment.ProgramsListIdentifier.ProgramsByCategory("Nyheter", 10))
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val model = ViewModelProvider(fragment)[ProgramsViewModel::class.java]

        val end = System.currentTimeMillis() + 20_000
        while ((model.programsGroup.value !is Resource.Success || model.programCollection.value !is Resource.Success) &&
            System.currentTimeMillis() < end
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Nyheter", model.toolbarText)
        val groups = (model.programsGroup.value as Resource.Success).data
        assertEquals(mapOf("L" to listOf("Lokala röster"), "N" to listOf("Nyhetsrummet")), groups.mapValues { (_, p) -> p.map { it.name } })
        val collection = (model.programCollection.value as Resource.Success).data
        assertEquals(listOf(201, 204), collection.programCards.map { it.programId })
    }
}
