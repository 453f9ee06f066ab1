/*
 * Builds the national and local push topic lists once, at construction, from paired string-array
 * resources of titles and ARNs. Each topic's saved subscription and checked flag are restored from
 * the setting_push settings group. The properties expose the live mutable lists, not copies.
 * getTopicFromArn looks a topic up by ARN across both lists.
 */
package se.sr.repo.push

import se.sr.core.Modules
import se.sr.core.settings.SettingsRepository
import se.sr.repo.R
import se.sr.repo.stores.SRModule

internal class PushTopicModule(
    stringArrayResourceProvider: StringArrayResourceProvider,
) : SRModule() {

    /**
     * Resolved lazily on first use, and that use happens inside init, so SettingsRepository must
     * already be registered in Modules before this module is constructed.
     */
    private val settingsRepository: SettingsRepository by lazy { Modules.require<SettingsRepository>() }

    private val _nationalTopics = mutableListOf<PushTopic>()
    private val _localChannelTopics = mutableListOf<PushTopic>()
    val nationalTopics get() = _nationalTopics

    /**
     * Returns the topics of the local channels, i.e Stockholm, Gothenburg etc.
     */
    val localChannelTopics get() = _localChannelTopics

    /**
     * Builds a new combined list on each read, with national topics first.
     */
    val allPushTopics get() = _nationalTopics + _localChannelTopics

    init {
        _nationalTopics.addAll(
            initTopics(
                stringArrayResourceProvider.getStringArray(R.array.push_topics),
                stringArrayResourceProvider.getStringArray(R.array.push_arns),
                isLocal = false
            )
        )
        _localChannelTopics.addAll(
            initTopics(
                stringArrayResourceProvider.getStringArray(R.array.push_local_topics),
                stringArrayResourceProvider.getStringArray(R.array.push_local_arns),
                isLocal = true
            )
        )
    }

    private fun initTopics(
        titles: Array<String>,
        arns: Array<String>,
        isLocal: Boolean
    ): List<PushTopic> =
        arns.zip<String, String>(titles).mapTo(mutableListOf()) { topicPair ->
            PushTopic(
                topicPair.first,
                topicPair.second,
                isLocal = isLocal,
                subscription = settingsRepository.getString("setting_push", topicPair.first, ""),
                checked = settingsRepository.getBoolean(
                    "setting_push",
                    topicPair.first + "push_checked",
                    false
                )
            )
        }

    /**
     * Returns null for a null or empty ARN or when no topic matches. National topics are searched
     * first, so an ARN present in both lists resolves to the national topic.
     */
    fun getTopicFromArn(arn: String?): PushTopic? {
        if (arn.isNullOrEmpty()) return null
        _nationalTopics.forEach {
            if (arn == it.arn) {
                return it
            }
        }
        _localChannelTopics.forEach {
            if (arn == it.arn) {
                return it
            }
        }
        return null
    }
}
