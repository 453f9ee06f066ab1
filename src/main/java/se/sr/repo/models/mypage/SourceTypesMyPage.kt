package se.sr.repo.models.mypage

/**
 * Where a My Page section takes its content from.
 */
enum class SourceTypesMyPage {
    FAVORITES,
    LOCAL_LISTEN_HISTORY,
    MY_PAGE_LINKS
}
