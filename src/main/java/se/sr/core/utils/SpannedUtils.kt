package se.sr.core.utils

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan

fun spannedFromHtml(text: String): Spannable {
    var text = text
    // Removes empty paragraphs
    text = text.replace("<p></p>", "")
    // Two line breaks in a row collapse to one, so blank lines inside paragraphs disappear.
    text = text.replace("<br><br>", "<br>")
    // Remove new lines at the end of texts
    val spanned: Spanned = Html.fromHtml(text, 0)
    // Html.fromHtml ends a closing paragraph with two newlines. Only exactly one trailing "\n\n"
    // is removed.
    val spannable: Spannable = SpannableString(spanned.removeSuffix("\n\n"))
    // Then we replace BulletSpans with our custom one to allow customization
    return replaceBulletSpans(spannable)
}

@JvmName("spannedFromHtmlOf")
fun String.spannedFromHtml(): Spannable = spannedFromHtml(this)

fun replaceBulletSpans(spannable: Spannable): Spannable {
    for (span in spannable.getSpans(0, spannable.length, BulletSpan::class.java)) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        // The span keeps its range, but flags 0 replaces the flags of the original span.
        spannable.setSpan(CustomBulletSpan(), start, end, 0)
    }
    return spannable
}
