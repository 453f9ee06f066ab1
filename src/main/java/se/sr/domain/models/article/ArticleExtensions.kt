/*
 * Builds an app deep link and a web share link for an article by appending its id to fixed bases.
 */
package se.sr.domain.models.article

import android.net.Uri

const val ARTICLE_SE_SR_BASE_LINK = "sesrplay://play/articles/"
const val ARTICLE_SHARE_BASE_LINK = "https://broadcaster.example/play/artikel/"

fun Article.asSeSrPlayLink(): Uri {
    return Uri.parse("$ARTICLE_SE_SR_BASE_LINK$id")
}

fun Article.asShareLink(): Uri {
    return Uri.parse("$ARTICLE_SHARE_BASE_LINK$id")
}

const val ARTICLE_CATEGORY = "Nyheter"
