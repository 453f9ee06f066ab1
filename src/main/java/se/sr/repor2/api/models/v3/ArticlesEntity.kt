/*
 * Pairs an article count with a nullable Uri, so url may be absent.
 */
package se.sr.repor2.api.models.v3

import android.net.Uri

data class ArticlesEntity(
        val count: Int,
        val url: Uri?
)
