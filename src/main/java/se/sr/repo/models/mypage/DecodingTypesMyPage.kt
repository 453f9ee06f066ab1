package se.sr.repo.models.mypage

/**
 * Picks the decoder for a My Page section's content.
 */
enum class DecodingTypesMyPage {
    EPISODE,
    LINKS
}
