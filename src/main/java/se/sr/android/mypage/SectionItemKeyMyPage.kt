/*
 * Maps a section's decoding type and source type to one of three singleton keys, each carrying the
 * ViewModel class for that section. Any pair not listed below, including a null decoding or source
 * type, gives null.
 */
package se.sr.android.mypage

import androidx.lifecycle.ViewModel

import se.sr.repo.models.mypage.DecodingTypesMyPage
import se.sr.repo.models.mypage.SourceTypesMyPage

sealed class SectionItemKeyMyPage(val modelClass: Class<out ViewModel>) {

    companion object {
        @JvmStatic
        fun from(decodingType: DecodingTypesMyPage?, sourceType: SourceTypesMyPage?): SectionItemKeyMyPage? {
            // The decoding type picks a group first and the source type then picks a key within
            // it, so EPISODE paired with MY_PAGE_LINKS gives null.
            return when (decodingType) {
                DecodingTypesMyPage.EPISODE -> when(sourceType) {
                    SourceTypesMyPage.FAVORITES -> YourNewEpisodesKey
                    SourceTypesMyPage.LOCAL_LISTEN_HISTORY -> ListeningHistoryEpisodeKey
                    else -> null
                }

                DecodingTypesMyPage.LINKS -> when(sourceType) {
                    SourceTypesMyPage.MY_PAGE_LINKS -> MyPageLinksKey
                    else -> null
                }

                else -> null
            }

        }
    }

    object YourNewEpisodesKey : SectionItemKeyMyPage(YourNewEpisodesViewModel::class.java)
    object MyPageLinksKey : SectionItemKeyMyPage(MyPageLinksViewModel::class.java)
    object ListeningHistoryEpisodeKey : SectionItemKeyMyPage(ListeningHistoryEpisodeViewModel::class.java)
}
