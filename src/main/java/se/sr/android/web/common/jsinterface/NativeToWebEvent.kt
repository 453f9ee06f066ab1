package se.sr.android.web.common.jsinterface

/**
 * Events sent between the native in to the web app.
 */
enum class NativeToWebEvent(val value: String) {
    /**
     * The webview has been resumed.
     */
    WEBVIEW_RESUMED("WEBVIEW_RESUMED"),

    /**
     * The webview has been paused.
     */
    WEBVIEW_PAUSED("WEBVIEW_PAUSED"),

    /**
     * The player has started playing the current item.
     */
    PLAYER_PLAYING("PLAYER_PLAYING"),

    /**
     * The player has stopped playing the current item.
     */
    PLAYER_STOPPED("PLAYER_STOPPED"),

    /**
     * Playback has gone to next item.
     */
    PLAYLIST_ITEM_DID_CHANGE("PLAYLIST_ITEM_DID_CHANGE"),

    /**
     * The a new history item has been updated.
     */
    LISTENING_HISTORY_UPDATED("LISTENING_HISTORY_UPDATED"),

    /**
     * Start playing a local selected channel.
     */
    LOCAL_CHANNEL_SELECTED("LOCAL_CHANNEL_SELECTED"),

}
