/*
 * Two-valued status, OK or NOT_OK, carrying no further detail.
 */
package se.sr.android.models.status

enum class ApiStatus {
    OK,
    NOT_OK,
}
