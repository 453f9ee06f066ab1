package se.sr.android.web.common.jsinterface

/**
 * This model matches data from the web
 */
data class NewsArticleEntityFromWebView(
    val id: Int,
    val soundId: Int,
    val title: String,
    val subTitle: String?,
    val audio: AudioEntityFromWebView,
    val programId: Int?,
    val programName: String?,
    val programCategoryName: String?,
    val channelId: Int?,
    val channelName: String?,
    val imageUrl: String?,
    val publishTime: String?,
)
