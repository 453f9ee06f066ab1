/*
 * Keeps a most-recent-first list of at most five search strings, read as a JSON array from the
 * settings repository on construction. add changes only the in-memory list; persist must be called
 * to write it back.
 */
package se.sr.android.search

import com.google.gson.Gson
import se.sr.core.settings.SettingsRepository

class SearchHistory(
    private val settingsRepository: SettingsRepository,
) {

    private val history = mutableListOf<String>()
    private val gson = Gson()

    init {
        loadPersisted()
    }

    private fun loadPersisted() {
        val hist = settingsRepository.getString(SHARED_PREFS_NAME, SEARCH_HISTORY, "[]")
        history.addAll(gson.fromJson(hist, emptyArray<String>().javaClass))
    }

    fun add(searchString: String) {
        // Input that is blank or has no ASCII letter or digit, such as "  ?!", is ignored.
        if (searchString.trim().isNotEmpty() && searchString.contains(Regex("[a-zA-Z0-9]"))) {
            // A repeated string is moved to the front rather than stored twice.
            val insertPosition = history.indexOf(searchString)
            if (insertPosition > -1) {
                history.removeAt(insertPosition)
            }
            history.add(0, searchString)
            if (history.size > MAX_HISTORY_SIZE) {
                // The list can hold at most six entries here, so removing index 5 drops the
                // oldest.
                history.removeAt(MAX_HISTORY_SIZE)
            }
        }
    }

    /**
     * Returns a copy, so callers cannot change the stored history.
     */
    fun get(): List<String> = history.toList()

    fun persist() {
        settingsRepository.setString(
            SHARED_PREFS_NAME,
            SEARCH_HISTORY,
            gson.toJson(history.toTypedArray())
        )
    }

    companion object {
        val TAG: String = SearchHistory::class.java.simpleName
        private const val SEARCH_HISTORY = "history"
        private const val SHARED_PREFS_NAME = "searchHistoryPrefs"
        private const val MAX_HISTORY_SIZE = 5
    }
}
