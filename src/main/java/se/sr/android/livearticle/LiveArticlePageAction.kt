/*
 * Actions the live article page emits: stop its load animation, or share the given text data.
 */
package se.sr.android.livearticle

internal sealed class LiveArticlePageAction {

    object StopLoadAnimation : LiveArticlePageAction()

    data class Share(val shareData: ShareData) : LiveArticlePageAction()

    data class ShareData(val extraText: String, val extraTitle: String, val extraSubject: String)
}
