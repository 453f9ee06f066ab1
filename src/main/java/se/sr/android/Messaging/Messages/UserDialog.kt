/*
 * Describes dialog messages (a choice, a loading state, a cancel signal and an info dialog), each
 * overriding the default id 90 with its own, from 91 to 94.
 */
package se.sr.android.Messaging.Messages

import se.sr.core.Messaging

sealed class UserDialog(
    override val id: Int = 90
) : Messaging.Message {
    /**
     * Base values are null, so subclasses override only the fields they use, and Cancel overrides
     * none.
     */
    open val message: Int? = null
    open val title: Int? = null
    open val agreeText: Int? = null
    open val doOnAgree: (() -> Unit)? = null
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
     * message defaults to 0, while abortText and a non-null doOnAbort must always be given.
     */
    data class Loading(
        val show: Boolean,
        override val message: Int = 0,
        override val abortText: Int,
        override val doOnAbort: () -> Unit
    ) : UserDialog(92)

    class Cancel : UserDialog(93)

    data class InfoDialog(
        override val message: Int?,
        override val title: Int? = null,
        val log: String = ""
    ) : UserDialog(94)
}
