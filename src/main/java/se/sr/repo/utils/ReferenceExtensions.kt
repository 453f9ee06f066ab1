package se.sr.repo.utils

import se.sr.repo.models.timeline.Reference

/**
 * Only a SavedEpisodesCollection reference whose id is 1 yields true.
 */
val Reference.belongsToMyList: Boolean
    get() = this is Reference.SavedEpisodesCollection && id == 1
