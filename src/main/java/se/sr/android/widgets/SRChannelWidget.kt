/*
 * Adds a home-screen widget whose four logo views each open MainTabActivity at a radio channel
 * destination. onUpdate passes every widget id to updateAppWidget. updateAppWidget builds
 * RemoteViews from sr_channel_widget, attaches one PendingIntent per logo from getPendingIntent,
 * and pushes the views to AppWidgetManager. getPendingIntent uses its channelId both to choose the
 * fragment extra and as the PendingIntent request code.
 */
package se.sr.android.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import se.sr.android.R
import se.sr.android.structure.MainTabActivity
import se.sr.core.utils.ChannelUtils

class SRChannelWidget : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        for (appWidgetId in appWidgetIds) {
            // There may be multiple widgets active, so update all of them

            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * Nothing is set up here; every widget gets its views only through onUpdate.
     */
    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {

    }

    companion object {

        const val TAG = "SRChannelWidget"
        /**
         * Every intent shares one component and action and differs only in its extra, which is why
         * the request code below must differ per channel.
         */
        private fun getPendingIntent(context: Context, channelId: Int): PendingIntent {
            val intent = Intent(context, MainTabActivity::class.java)
            intent.action = "se.sr.android.app.intents.NavigateIntent.ACTION_NAVIGATE"
            // 1-3 open fixed channel destinations, 4 opens the saved P4 channel
            when (channelId) {
                1 -> intent.putExtra(
                    "se.sr.android.app.intents.NavigateIntent.EXTRA_FRAGMENT_ID",
                    ChannelUtils.P1_ID,
                )

                2 -> intent.putExtra(
                    "se.sr.android.app.intents.NavigateIntent.EXTRA_FRAGMENT_ID",
                    ChannelUtils.P2_ID,
                )

                3 -> intent.putExtra(
                    "se.sr.android.app.intents.NavigateIntent.EXTRA_FRAGMENT_ID",
                    ChannelUtils.P3_ID,
                )

                // The saved P4 id is read when the intent is built, not when the logo is tapped,
                // so a newly saved P4 channel only shows up after the next widget update.
                4 -> intent.putExtra(
                    "se.sr.android.app.intents.NavigateIntent.EXTRA_FRAGMENT_ID",
                    ChannelUtils.getSavedP4ChannelId(),
                )
            }

            // Android matches PendingIntents without looking at extras, so passing channelId as
            // the request code keeps four separate intents. With one shared code,
            // FLAG_UPDATE_CURRENT would make all logos open the last channel built. An id outside
            // 1 to 4 gets no fragment extra.
            return PendingIntent.getActivity(
                context,
                channelId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        }

        internal fun updateAppWidget(
            context: Context,
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
        ) {

            // Construct the RemoteViews object
            val views = RemoteViews(context.packageName, R.layout.sr_channel_widget)

            views.setOnClickPendingIntent(
                R.id.widget_sr1_logo,
                getPendingIntent(context, 1),
            )
            views.setOnClickPendingIntent(
                R.id.widget_sr2_logo,
                getPendingIntent(context, 2),
            )
            views.setOnClickPendingIntent(
                R.id.widget_sr3_logo,
                getPendingIntent(context, 3),
            )
            views.setOnClickPendingIntent(
                R.id.widget_srp4_logo,
                getPendingIntent(context, 4),
            )

            // This replaces the whole remote view of this widget id, so every click handler must
            // be set above it.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
