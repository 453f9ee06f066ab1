/*
 * Converts an Events value into a FirebaseEvent by writing each parameter's Firebase payload into
 * a Bundle, using the put method that matches the payload's value type. Text values longer than
 * 100 characters are logged as errors and cut to 100; dates go through FirebaseDate.
 */
package se.sr.tracker.firebase

import android.os.Bundle
import android.util.Log
import se.sr.tracker.model.Events

/**
 * build writes into this bundle and returns it in the event, so reusing one builder carries
 * earlier parameters into later events.
 */
class FirebaseEventBuilder(
    val bundle: Bundle = Bundle()
) {

    companion object {
        private const val TAG = "FirebaseEventBuilder"
        private const val FIREBASE_PROPERTY_MAX_LENGTH = 100
    }

    fun build(event: Events): FirebaseEvent {
        event.parameters.forEach { parameter ->
            val payload = parameter.asFirebasePayload()
            when (val value = payload.second) {
                is FirebaseValue.Date -> bundle.putString(payload.first, FirebaseDate.dateToString(value.value))
                is FirebaseValue.Number -> bundle.putInt(payload.first, value.value)
                is FirebaseValue.Text -> bundle.putString(payload.first, value.value.toFirebaseMaxPropertyLength())
                is FirebaseValue.Bool -> bundle.putBoolean(payload.first, value.value)
                is FirebaseValue.DecimalNumber -> bundle.putFloat(payload.first, value.value)
            }
        }
        return FirebaseEvent(
            name = event.asFirebaseEventName(),
            bundle = bundle
        )
    }

    /**
     * A 150-character string logs an error and keeps its first 100 characters; shorter strings
     * pass unchanged.
     */
    private fun String.toFirebaseMaxPropertyLength(): String =
        if (length > FIREBASE_PROPERTY_MAX_LENGTH) {
            Log.e(TAG, "Firebase parameter exceed max length")
            this.take(FIREBASE_PROPERTY_MAX_LENGTH)
        } else {
            this
        }
}
