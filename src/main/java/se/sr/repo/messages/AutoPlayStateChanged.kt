package se.sr.repo.messages

import se.sr.core.Messaging

/**
 * Publish AutoPlayStateChanged message to indicate autoplay setting change
 */
data class AutoPlayStateChanged(override val id: Int = 19841977,
                                val isAutoPlayEnabled: Boolean):
    Messaging.Message
