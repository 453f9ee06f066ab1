package se.sr.repo.models.mypage

/**
 * One My Page section as read from the bundled JSON; an unknown type name reads as null.
 */
data class SectionMyPage(
    val decodingType: DecodingTypesMyPage?,
    val sourceType: SourceTypesMyPage?
)
