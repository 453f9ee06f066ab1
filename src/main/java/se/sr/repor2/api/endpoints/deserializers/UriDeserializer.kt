/*
 * Converts a JSON string into an Android Uri for Gson, treating missing, blank or JSON null values
 * as absent.
 */
package se.sr.repor2.api.endpoints.deserializers

import android.net.Uri
import android.util.Log

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class UriDeserializer : JsonDeserializer<Uri> {

    companion object {
        private const val TAG = "UriDeserializer"
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Uri? {
        val urlString = json?.toString()?.replace("\"", "")
        // A JSON null stringifies to the text null, so that text is caught here instead of
        // becoming a Uri.
        return if (urlString.isNullOrBlank() || urlString == "null") {
            Log.e(TAG, "Could not deserialize url: $urlString")
            null
        } else {
            Uri.parse(urlString)
        }
    }
}
