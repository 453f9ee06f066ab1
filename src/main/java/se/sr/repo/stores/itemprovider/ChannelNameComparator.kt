/*
 * Orders Channel objects by comparing their name values with compareValues, nothing else.
 */
package se.sr.repo.stores.itemprovider

import se.sr.repo.models.channels.Channel
import kotlin.comparisons.compareValues

internal class ChannelNameComparator : Comparator<Channel> {
    override fun compare(a: Channel, b: Channel): Int = compareValues(a.name, b.name)
}
