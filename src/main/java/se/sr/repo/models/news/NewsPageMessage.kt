/*
 * An update message carries a tab identifier and a config, and uses the config's hash code as its
 * message id.
 */
package se.sr.repo.models.news

import se.sr.core.Messaging

sealed class NewsPageMessage(override val id: Int) : Messaging.Message {
    data class UpdateNewsPage(
        val tabIdentifier: Long,
        val data: NewsTabConfig
    ) : NewsPageMessage(data.hashCode())
}
