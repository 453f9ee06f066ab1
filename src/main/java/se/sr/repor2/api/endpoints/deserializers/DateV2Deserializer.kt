/*
 * Reads a Date for Gson from any JSON value that contains epoch milliseconds, whatever text
 * surrounds the digits, and gives null with a log line when no number can be taken.
 */
package se.sr.repor2.api.endpoints.deserializers

import android.util.Log

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.Date

class DateV2Deserializer : JsonDeserializer<Date> {

    companion object {
        private const val TAG = "DateV2Deserializer"
    }

    private val regex = "\\d+".toRegex()

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        return try {
            // The first run of digits is taken as epoch milliseconds
            val dateValue = regex.find(json.toString())?.value?.toLong()
            if (dateValue == null) {
                Log.e(TAG, "Could not deserialize date, regex does not match")
                null
            } else {
                Date(dateValue)
            }
        } catch (t: Throwable) {
            // A digit run too long for a Long makes toLong throw NumberFormatException.
            when (t) {
                is NumberFormatException -> Log.e(TAG, "Could not deserialize date string: ${t.message}")
                is IndexOutOfBoundsException -> Log.e(TAG, "Could not deserialize date string not containing numbers: ${t.message}")
                else -> Log.e(TAG, "Could not deserialize date: ${t.message}")
            }
            null
        }
    }
}
