/*
 * Parcelable holder whose relatedArticles defaults to a new Articles() when omitted.
 */
package se.sr.repo.api.models.v3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Relation(
    val relatedArticles: Articles = Articles()
) : Parcelable
