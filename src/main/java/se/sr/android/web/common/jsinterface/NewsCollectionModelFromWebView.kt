package se.sr.android.web.common.jsinterface

/**
 * This model matches data from the web
 */
data class NewsCollectionModelFromWebView(
    val articlePlaylistId: String?,
    val listHeadline: String,
    val articles: List<NewsArticleEntityFromWebView>,
    var startIndex: Int?,
)
