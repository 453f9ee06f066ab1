/*
 * Parses JSON timestamps of exactly the form yyyy-MM-ddTHH:mm:ssZ into Dates for Gson, reading the
 * clock time as UTC, and returns null with a log line on any failure.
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

class DateV3Deserializer : JsonDeserializer<Date> {

    companion object {
        private const val TAG = "DateV3Deserializer"
    }

    @SuppressLint("SimpleDateFormat")
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        return try {
            val dateString = json.toString().replace("\"", "")
            // Z is matched only as a literal letter, so the UTC zone set next fixes the instant;
            // fractional seconds or a numeric offset fail to parse.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            dateFormat.parse(dateString)
        } catch (t: Throwable) {
            Log.e(TAG, "Could not deserialize date: ${t.message}")
            null
        }
    }
}
