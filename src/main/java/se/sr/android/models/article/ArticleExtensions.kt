/*
 * Extension functions turn an Article into an app deep-link Uri or a web share Uri by appending
 * its id to a fixed base string.
 */
package se.sr.android.models.article

import android.net.Uri

const val ARTICLE_SHARE_BASE_LINK = "https://sverigesradio.se/play/artikel/"
const val ARTICLE_SE_SR_BASE_LINK = "sesrplay://play/articles/"
const val ARTICLE_CATEGORY = "Nyheter"

fun Article.asSeSrPlayLink(): Uri {
    return Uri.parse(ARTICLE_SE_SR_BASE_LINK + this.id)
}

fun Article.asShareLink(): Uri {
    return Uri.parse(ARTICLE_SHARE_BASE_LINK + this.id)
}
