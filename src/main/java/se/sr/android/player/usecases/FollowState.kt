/*
 * Whether the current segment's program is followed, or has no usable program id.
 */
package se.sr.android.player.usecases

enum class FollowState {
    FOLLOWED, NOT_FOLLOWED, NO_PROGRAM_ID
}
