/*
 * Enumerates three load outcomes: NONE, LOADED and FAILED.
 */
package se.sr.repo.models.channels

enum class LoadedState {
    NONE,
    LOADED,
    FAILED
}
