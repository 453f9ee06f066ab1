package se.sr.android.app.intents

/**
 * IS_TESTING is the full package-qualified name, so it cannot clash with other extras.
 */
class TestIntent {
    companion object {
        /**
         * IS_TESTING, intent extra key used to mark that the application
         * is run in test or automated test.
         */
        const val IS_TESTING = "se.sr.android.app.intents.TestIntent.IS_TESTING"
    }
}
