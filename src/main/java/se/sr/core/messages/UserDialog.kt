/*
 * Dialog requests sent as Messaging messages; each subclass overrides only the texts and callbacks
 * it uses and leaves the rest null.
 */
package se.sr.core.messages

import androidx.annotation.StringRes

import se.sr.core.Messaging

/**
 * Every subclass passes its own id from 91 to 94, so none of them uses the default 90.
 */
sealed class UserDialog(
    override val id: Int = 90
) : Messaging.Message {

    @StringRes
    open val title: Int? = null
    @StringRes
    open val message: Int? = null
    @StringRes
    open val agreeText: Int? = null
    open val doOnAgree: (() -> Unit)? = null
    @StringRes
    open val abortText: Int? = null
    open val doOnAbort: (() -> Unit)? = null

    data class Choice(
        override val title: Int?,
        override val message: Int,
        override val agreeText: Int?,
        override val doOnAgree: (() -> Unit)?,
        override val abortText: Int,
        override val doOnAbort: (() -> Unit)?
    ) : UserDialog(91)

    /**
     * Unlike the base defaults, message falls back to 0 rather than null, and abortText and
     * doOnAbort must be given.
     */
    data class Loading(
        val show: Boolean,
        override val message: Int = 0,
        override val abortText: Int,
        override val doOnAbort: () -> Unit
    ) : UserDialog(92)

    class Cancel : UserDialog(id = 93)

    data class InfoDialog(
        override val message: Int?,
        override val title: Int? = null,
        val log: String = ""
    ) : UserDialog(94)
}
