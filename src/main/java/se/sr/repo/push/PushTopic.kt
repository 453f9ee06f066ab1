/*
 * A push topic identified by its ARN. Equality and hashing use only the ARN, so changing
 * subscription or checked never changes a topic's identity.
 */
package se.sr.repo.push

data class PushTopic(
    val arn: String,
    val display: String,
    val isLocal: Boolean = false,
    var subscription: String,
    var checked: Boolean
) {
    /**
     * Local topics build the id from a fixed prefix plus the display name. Other topics take the
     * last colon-separated part of the ARN, e.g. "a:b:topic" gives "topic".
     */
    val channelId: String
        get() = if (isLocal) "\uFFFF\u0000$display" else {
            arn.split(":").last()
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushTopic) return false
        return arn == other.arn
    }

    override fun hashCode(): Int = arn.hashCode()
}
