/*
 * Turns a JSON value holding a timestamp with a numeric UTC offset into a Date for Gson, or
 * returns null and logs when the text cannot be parsed.
 */
package se.sr.repor2.api.endpoints.deserializers

import android.annotation.SuppressLint
import android.util.Log

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DateExtendedTimezoneDeserializer : JsonDeserializer<Date> {

    companion object {
        private const val TAG = "DateExtendedTimezoneDeserializer"
    }

    @SuppressLint("SimpleDateFormat")
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        return try {
            // Stringifying the element keeps its JSON quotes, which are stripped here; a null
            // element becomes the text null, which then fails to parse and lands in the catch.
            val dateString = json.toString().replace("\"", "")
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX")
            dateFormat.timeZone = TimeZone.getTimeZone("GMA")
            dateFormat.parse(dateString)
        } catch (t: Throwable) {
            Log.e(TAG, "Could not deserialize date: ${t.message}")
            null
        }
    }
}
