/*
 * Formats a Date as yyyy-MM-dd'T'HH:mm:ssZ in UTC, so the offset always reads +0000; a fresh
 * formatter per call keeps SimpleDateFormat instances unshared.
 */
package se.sr.tracker.firebase

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
object FirebaseDate {

    fun dateToString(date: Date): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(date)
    }
}
