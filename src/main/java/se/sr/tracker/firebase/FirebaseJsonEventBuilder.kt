/*
 * Turns an event name and a JSON object string into a FirebaseEvent, copying string, number and
 * boolean entries into the Bundle. Malformed JSON is caught and yields an event with no parameters
 * rather than an error.
 */
package se.sr.tracker.firebase

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class FirebaseJsonEventBuilder(
    val bundle: Bundle = Bundle()
) {

    companion object {
        private const val TAG = "FirebaseJsonEventBuilder"
    }

    fun build(eventName: String, parametersJson: String): FirebaseEvent {
        @Suppress("UNCHECKED_CAST")
        val parametersAsDict: Map<Any, Any>? = try {
            // Gson maps JSON numbers to Double in an untyped Map, so 3 arrives as 3.0 and is
            // stored with putDouble.
            Gson().fromJson(parametersJson, Map::class.java) as Map<Any, Any>?
        } catch (error: JsonSyntaxException) {
            null
        }

        // Only string, number and boolean values are forwarded; other types are skipped
        parametersAsDict?.forEach {
            val key = it.key
            val value = it.value

            when {
                key is String && value is String -> bundle.putString(key, value)
                key is String && value is Double -> bundle.putDouble(key, value.toDouble())
                key is String && value is Boolean -> bundle.putBoolean(key, value)
            }
        }

        return FirebaseEvent(
            name = eventName,
            bundle = bundle
        )
    }
}
