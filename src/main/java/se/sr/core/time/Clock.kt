/*
 * Keeps a wall clock corrected from a network time server. start() fetches a timestamp once on an
 * IO thread and then, on the main thread, stores its difference from
 * SystemClock.elapsedRealtime(). now() adds that offset to the current elapsed time and uses the
 * device clock while the offset is zero. getCalendar wraps such a timestamp in a Calendar.
 */
package se.sr.core.time

import android.os.SystemClock
import android.util.Log
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object Clock {
  private const val timeServerUrl = "https://time.akamai.com/?iso"
  private const val expectedTimeFormat = "yyyy-MM-dd'T'HH:mm:ssZ"
  private const val zulu = "Z"
  private const val zuluReplacement = "+00:00"

  internal val TAG: String = Clock::class.java.getSimpleName()

  // realUtcTime = elapsedRealtimeOffset + elapsedRealtime
  private var elapsedRealTimeOffset: Long = 0 // the offset between elapsedRealTime and real time (utc) in milliseconds
  /**
   * Makes start() run the sync at most once; nothing else in this object calls update().
   */
  private var started = false

  private var timeDisposable: Disposable? = null

  fun start() {
    if (!started) {
      started = true
      update()
    }

  }

  private fun update() {
    if (timeDisposable == null || timeDisposable!!.isDisposed) {
      timeDisposable = timeFetcher()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ longValue ->
            elapsedRealTimeOffset = if (longValue > 0)
              // Example: a server time T received when elapsedRealtime is 50_000 gives an offset
              // of T − 50_000, so now() returns T + 10_000 ten seconds later. A result of 0 resets
              // the offset to 0.
              longValue - SystemClock.elapsedRealtime()
            else
              0
          }) { throwable -> Log.e(TAG, "Error syncing time", throwable) }
    }
  }

  private fun timeFetcher(): Observable<Long> {
    // The map block runs on an IO thread because observeOn comes before it. Exceptions thrown
    // there go to the error handler in update() and leave the offset unchanged.
    return Observable.just(timeServerUrl).observeOn(Schedulers.io()).map { url ->
      val okHttpClient = OkHttpClient.Builder()
          .followRedirects(true)
          .followSslRedirects(true)
          .build()
      val response =
          okHttpClient.newCall(Request.Builder().url(url).cacheControl(CacheControl.FORCE_NETWORK).build()).execute()
      // A non-2xx response, a missing body or an unparseable date leaves time at 0, which update()
      // treats as no sync.
      val responseBody = if (response.isSuccessful) response.body else null
      var time: Long = 0
      if (responseBody != null) {
        val dateString: String = responseBody.string().replace(zulu, zuluReplacement)
        responseBody.close()
        val sPlus = SimpleDateFormat(expectedTimeFormat, Locale.FRANCE)
        val date = sPlus.parseOrNull(dateString)
        if (date != null) {
          time = date.time
        }
      }
      time
    }
  }

  internal fun SimpleDateFormat.parseOrNull(timeString: String): Date? {
    try {
      return parse(timeString)
    } catch (parseException: ParseException) {
    }

    return null
  }

  // realUtcTime = elapsedRealtimeOffset + elapsedRealtime
  @JvmOverloads
  fun now(): Long {
    // A zero offset means there has been no successful sync, so the device wall clock is used.
    return if (elapsedRealTimeOffset > 0) {
      val elapsedRealtime = SystemClock.elapsedRealtime()
      elapsedRealTimeOffset + elapsedRealtime
    } else {
      Date().time
    }
  }

  fun getCalendar(timestamp: Long = now()): Calendar {
    val calendar = Calendar.getInstance(TimeUtilities.SWEDISH_TIME)
    calendar.timeInMillis = timestamp
    return calendar
  }
}
