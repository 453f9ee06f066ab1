package se.sr.android.web.common.jsinterface

/**
 * Parsed with Gson, which does not enforce Kotlin nullability; which optional fields must be
 * present depends on the interaction type.
 */
data class PersonalizationRecommendationTrackingData(
    val interactionTypeAsString: String,
    val eventId: String,
    val itemIds: List<String>?,
    val itemId: String?,
    val hitIndex: Int?,
    val source: String,
    val appSectionID: String,
)
