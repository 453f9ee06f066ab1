/*
 * Builds MetaData for browsable folder entries from a content id alone. It picks a fixed headline
 * and, for the four root ids, a drawable icon exposed as an android.resource Uri.
 */
package se.sr.repo.stores.itemprovider

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import se.sr.player.models.MetaData
import se.sr.repo.R

fun createBasicBrowsableMetaData(
    contentId: String,
    headline: String? = null,
    title: String? = null,
    context: Context? = null
):MetaData {
    // Unknown ids fall back to an empty string, which becomes the title when no title is passed.
    val customHeadline = when(contentId){
        "myPage" -> "Min sida"
        "tips" -> "Tips för dig"
        "popular" -> "Populära avsnitt"
        "myList" -> "Min lista"
        "downloaded" -> "Nedladdat"
        "listenHistory" -> "Fortsätt lyssna"
        "pods&programs" -> "Aktuella Poddar & program"
        "allPrograms" -> "Alla poddar & program A - Ö"
        "favorites" -> "Nya avsnitt"
        "podcasts" -> "Poddar"
        "news" -> "Nyheter"
        "channels" -> "Kanaler"
        "newsPlaylists" -> "Nyhetsspellistor"
        else -> ""
    }
    val iconResourceId = when (contentId) {
        "myPage" -> R.drawable.icon_auto_mypage
        "podcasts" -> R.drawable.icon_auto_podcasts
        "news" -> R.drawable.icon_auto_news
        "channels" -> R.drawable.icon_auto_channels
        else -> null
    }
    // The item has no image when there is no Context, or when the id is anything other than
    // myPage, podcasts, news or channels.
    val image =  if (context != null && iconResourceId != null) getResourceUri(iconResourceId, context.resources) else null

    return MetaData(
        contentId = contentId,
        title = title ?: customHeadline,
        subtitle = "",
        headline = headline,
        imageUri = image, published = 0, remoteId = 0
    )
}

fun getResourceUri(resId: Int, resources: Resources): Uri {
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(resources.getResourcePackageName(resId))
        .appendPath(resources.getResourceTypeName(resId))
        .appendPath(resources.getResourceEntryName(resId))
        .build()
}
