package se.sr.android.web.common.jsinterface

import kotlinx.serialization.Serializable

/**
 * Serializable, so the web app's payload decodes straight into this class.
 */
@Serializable data class OpenWebView(
/** Url to load */
    val url: String,
/** The title of the loaded page. */
    val title: String,
)
