/*
 * Receives broadcasts that match INTENT_FILTER and reads their Message and Payload string extras,
 * logging an error only when both are missing.
 */
package se.sr.metrics.personalization

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

class PeachLogReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        val message = intent.getStringExtra("Message")
        val payload = intent.getStringExtra("Payload")

        if(message == null && payload == null) {
            Log.e(TAG, "message and payload are null")
        }
    }

    companion object {
        val TAG: String = PeachLogReceiver::class.java.simpleName
        /**
         * Matches only broadcasts whose action is ch.ebu.testingLog.
         */
        val INTENT_FILTER = IntentFilter("ch.ebu.testingLog")
    }
}
