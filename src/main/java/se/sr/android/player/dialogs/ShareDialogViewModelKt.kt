@file:JvmName("ShareDialogViewModelKt")

package se.sr.android.player.dialogs

import android.content.Intent

/**
 * Creates an intent from a shared content. Currently the intent is only prepared to share plaintext [String].
 *
 * @receiver ShareData to create the intent from
 * @return Intent built from the receiver
 */
fun ShareDialogViewModel.ShareData.asShareIntent() =
    Intent(Intent.ACTION_SEND).apply {
        // The plain text MIME type matches the string extras put below.
        type = ShareDialogViewModel.INTENT_TYPE_SHARE
        // Receiving apps read the shared content from EXTRA_TEXT, while title and subject are
        // optional hints.
        putExtra(Intent.EXTRA_TEXT, extraText)
        putExtra(Intent.EXTRA_TITLE, extraTitle)
        putExtra(Intent.EXTRA_SUBJECT, extraSubject)
    }
