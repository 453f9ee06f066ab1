package se.sr.android.search

import se.sr.core.Messaging
import se.sr.core.messages.analytics.ga.Tracking

class SearchGAWrapper : ISearchGAWrapper {

    /**
     * Triggas när en användare trycker på ett avsnitts namn.
     */
    override fun trackEpisodeItemClick(searchString : String) {
        // The action names are fixed strings sent with the search text, so renaming one splits its
        // analytics series.
        Messaging.send(Tracking.Search("klick_avsnitt", searchString))
    }

    /**
     * Triggas när en användare trycker på en historik sökning.
     */
    override fun trackHistoricSearchItemClick(searchString : String) {
        Messaging.send(Tracking.Search("klick_historik", searchString))
    }

    /**
     * Triggas när en användare INTE trycker på någon sökning.
     */
    override fun trackNotClicked(searchString : String) {
        // Sent when the user leaves the results without choosing any entry.
        Messaging.send(Tracking.Search("inget_klick", searchString))
    }

    /**
     * Triggas när en användare trycker på ett program namn.
     */
    override fun trackProgramItemClick(searchString : String) {
        Messaging.send(Tracking.Search("klick_program", searchString))
    }
}
