package se.sr.repor2.api.endpoints.deserializers

import android.net.Uri
import android.util.Log

import com.google.gson.JsonDeserializationContext as g_2
import com.google.gson.JsonDeserializer as h_2
import com.google.gson.JsonElement as i_2

import java.lang.reflect.Type

class UriDeserializer : h_2<Uri> {

    companion object {
        private const val TAG = "UriDeserializer"
    }

    override fun deserialize(json: i_2?, typeOfT: Type?, context: g_2?): Uri? {
        // A JSON null can print as the text "null", so that text is rejected along with blank
        // values below.
        val urlString = json?.toString()?.replace("\"", "")
        return if (urlString.isNullOrBlank() || urlString == "null") {
            Log.e(TAG, "Could not deserialize url: $urlString")
            null
        } else {
            // Uri.parse does not validate its input, so malformed text still yields a Uri object.
            Uri.parse(urlString)
        }
    }
}
