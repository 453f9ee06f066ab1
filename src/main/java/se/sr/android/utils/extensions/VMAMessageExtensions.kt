/*
 * Builds a public warning message from a push intent's extras, or returns null when no titled
 * payload is present. The payload bundle is found first, and its title acts as the gate. Id,
 * title, description and date are then read, along with an optional action and live audio entry.
 */
package se.sr.android.utils.extensions

import android.content.Intent
import android.os.Bundle
import se.sr.android.utils.DefaultsBundle
import se.sr.repo.models.vma.LiveAudio
import se.sr.repo.models.vma.VMAMessage

fun Intent.extractFromPush(): VMAMessage? {
    val extractedData: Bundle? =
        when {
            // A direct "data" bundle wins. Otherwise the bundle nested in the extras of the
            // "deeplink_intent" intent is used.
            getBundleExtra("data") != null -> getBundleExtra("data")
            else -> getParcelableExtra<Intent?>("deeplink_intent")?.extras?.getBundle("data")
        }
    // A missing payload or an empty title ends parsing here.
    val data = extractedData?.getString("title")?.takeIf { it.isNotEmpty() } ?: return null
    val defaultData = DefaultsBundle(extractedData)

    val action = extractedData.getString("action")
    // Precondition: the id must be present and numeric, otherwise this throws rather than
    // returning null.
    val messageId = Integer.parseInt(extractedData.getString("id")!!)
    val messageTitle = defaultData.getString("title", "title")
    val description = defaultData.getString("description", "")
    val dataDate = defaultData.getString("date", "")
    val liveAudio = extractedData.getParcelable<LiveAudio>("liveaudio")
    // A missing action becomes an empty string, and liveAudio may stay null.
    return VMAMessage(messageId, messageTitle, description, dataDate, action.orEmpty(), liveAudio)
}
