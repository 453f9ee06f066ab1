package se.sr.android.widgets

import android.appwidget.AppWidgetManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import se.sr.android.R
import se.sr.android.structure.ComponentTest
import se.sr.android.structure.MainTabActivity
import se.sr.android.structure.SRApplication
import se.sr.core.Modules
import se.sr.core.utils.ChannelUtils
import se.sr.core.settings.SettingsRepository

/**
 * The home-screen widget's four channel logos each open the shell on their channel: the
 * three national ones by id, the fourth the saved P4 channel.
 */
@RunWith(ComponentTest.DeviceRunner::class)
class SRChannelWidgetTest {

    private val app = ApplicationProvider.getApplicationContext<SRApplication>()

    @Test
    fun eachLogoOpensItsChannelInTheShell() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widget = widgets.getViewFor(widgets.createWidget(SRChannelWidget::class.java, R.layout.sr_channel_widget))

        val opened = listOf(R.id.widget_sr1_logo, R.id.widget_sr2_logo, R.id.widget_sr3_logo, R.id.widget_srp4_logo).map {
            widget.findViewById<View>(it).performClick()
            shadowOf(app).nextStartedActivity
        }
        opened.forEach {
            assertEquals(MainTabActivity::class.java.name, it.component?.className)
            assertEquals("se.sr.android.app.intents.NavigateIntent.ACTION_NAVIGATE", it.action)
        }
        assertEquals(
            listOf(132, 2562, 164, ChannelUtils.getSavedP4ChannelId()),
            opened.map { it.getIntExtra("se.sr.android.app.intents.NavigateIntent.EXTRA_FRAGMENT_ID", 0) },
        )
    }

    // ChannelUtils keeps the first saved P4 channel it reads for the life of the process, as one
    // process runs all tests: each test here starts and ends without one.
    @Before
    @After
    fun forgetTheReadP4Channel() {
        ChannelUtils::class.java.getDeclaredField("selectedP4ChannelId").apply { isAccessible = true }
            .setInt(null, ChannelUtils.NOT_SELECTED_CHANNEL_ID)
    }

    @Test
    fun theP4LogoFollowsTheSavedP4Channel() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(SRChannelWidget::class.java, R.layout.sr_channel_widget)
        // The channel is chosen after the widget was made; the widget is then updated.
        Modules.require<SettingsRepository>().setInt("setting_channel_choices", "p4_id", ChannelUtils.P4_GOTEBORG_CHANNEL_ID)
        SRChannelWidget().onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(id))

        widgets.getViewFor(id).findViewById<View>(R.id.widget_srp4_logo).performClick()

        assertEquals(
            ChannelUtils.P4_GOTEBORG_CHANNEL_ID,
            shadowOf(app).nextStartedActivity.getIntExtra("se.sr.android.app.intents.NavigateIntent.EXTRA_FRAGMENT_ID", 0),
        )
    }
}
