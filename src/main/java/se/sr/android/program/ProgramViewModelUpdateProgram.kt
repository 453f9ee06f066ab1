package se.sr.android.program

/**
 * Adds or removes push for a favorite program and reports the change to the push tracker.
 */
internal suspend fun ProgramViewModel.updateProgram(hasPush: Boolean, programId: Int, programName: String) {
    // Removing push also records an unfollow, so tracker state mirrors the push subscription.
    if (!hasPush) {
        removePushFavoriteProgramUseCase(programId)
        pushProgramTracker.unfollow(programName)
    } else {
        addPushToFavoriteProgramUseCase(programId)
        pushProgramTracker.follow(programName)
    }
}
