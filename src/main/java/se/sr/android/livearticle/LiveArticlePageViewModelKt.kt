/*
 * Builds the public web link for sharing a live article from its id.
 */
@file:JvmName("LiveArticlePageViewModelKt")

package se.sr.android.livearticle

import se.sr.repo.models.livearticles.LiveArticleModel

internal fun LiveArticleModel.toAppLiveArticleShareUrl(): String {
    return "https://sverigesradio.se/play/artikel/$liveArticleId"
}
