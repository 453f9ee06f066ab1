/*
 * Snapshot of a timeline and its active position; size is stored apart from the timeline's lists.
 */
package se.sr.repo.models.timeline

data class TimelineState(
    val timeline: Timeline,
    val activeIndex: Int,
    val size: Int,
)
