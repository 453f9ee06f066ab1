/*
 * Gives a two-valued status, OK or NOT_OK, with no further detail.
 */
package se.sr.domain.models.status

enum class ApiStatus {
    OK,
    NOT_OK;
}
