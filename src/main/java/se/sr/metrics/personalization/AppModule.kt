/*
 * Module kinds, each carrying the lowercase string used as its value.
 */
package se.sr.metrics.personalization

enum class AppModule(val value: String) {
    CAROUSEL("carousel"),
    TABLE("table")
}
