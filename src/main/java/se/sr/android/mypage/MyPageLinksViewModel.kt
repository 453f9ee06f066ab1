/*
 * Supplies a fixed carousel of five link cards for My Page. Each card opens a different fragment
 * by sending a navigation request through Messaging. The list is built once from init, since
 * getData is private and called nowhere else. Its strings are therefore read from the application
 * context only when the view model is constructed.
 */
package se.sr.android.mypage

import androidx.lifecycle.MutableLiveData
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.downloads.DownloadsFragment
import se.sr.android.programlists.FavoriteProgramsFragment
import se.sr.android.listeninghistory.ListeningHistoryFragment
import se.sr.android.savedepisodes.SavedEpisodesFragment
import se.sr.android.settings.SettingsFragment
import se.sr.android.start.viewmodels.CarouselViewModel
import se.sr.android.structure.SRApplication
import se.sr.core.Messaging
import se.sr.core.messages.Navigation

class MyPageLinksViewModel : CarouselViewModel() {
    private val _dataObservable: MutableLiveData<List<CarouselCardViewData>>

    /**
     * Declared above the init block, so it is initialized before getData reads it, because
     * property initializers and init blocks run in declaration order. Each card's content
     * description is this text, a space, then the card's own title.
     */
    private val goToText = SRApplication.appContext.getString(R.string.acc_go_to)

    init {
        _dataObservable = MutableLiveData()
        getData()
    }

    private fun getData() {
        // Only the first card passes isFirstItem = true; the other cards rely on the constructor
        // default. Each trailing lambda creates a new fragment instance inside the request it
        // sends.
        val dataList: MutableList<CarouselCardViewData.LinkCardViewData> = mutableListOf(
            CarouselCardViewData.LinkCardViewData(
                text = SRApplication.appContext.getString(R.string.menu_my_list),
                iconDrawable = R.drawable.icons_28x28_my_list,
                isFirstItem = true,
                contentDescription = "$goToText ${SRApplication.appContext.getString(R.string.menu_my_list)}",
            ) { Messaging.send(Navigation.FragmentRequest { SavedEpisodesFragment() }) },

            CarouselCardViewData.LinkCardViewData(
                text = SRApplication.appContext.getString(R.string.menu_downloads),
                iconDrawable = R.drawable.icons_28x28_download,
                contentDescription = "$goToText ${SRApplication.appContext.getString(R.string.menu_downloads)}",
            ) { Messaging.send(Navigation.FragmentRequest { DownloadsFragment() }) },

            CarouselCardViewData.LinkCardViewData(
                text = SRApplication.appContext.getString(R.string.menu_favorites),
                iconDrawable = R.drawable.icons_28x28_follow,
                contentDescription = "$goToText ${SRApplication.appContext.getString(R.string.menu_favorites)}",
            ) { Messaging.send(Navigation.FragmentRequest { FavoriteProgramsFragment() }) },

            CarouselCardViewData.LinkCardViewData(
                text = SRApplication.appContext.getString(R.string.menu_keep_listening),
                iconDrawable = R.drawable.icons_28x28_history,
                contentDescription = "$goToText ${SRApplication.appContext.getString(R.string.menu_keep_listening)}",
            ) { Messaging.send(Navigation.FragmentRequest { ListeningHistoryFragment() }) },

            CarouselCardViewData.LinkCardViewData(
                text = SRApplication.appContext.getString(R.string.menu_settings),
                iconDrawable = R.drawable.icons_28x28_settings,
                contentDescription = "$goToText ${SRApplication.appContext.getString(R.string.menu_settings)}",
            ) { Messaging.send(Navigation.FragmentRequest { SettingsFragment() }) }
        )

        // toList copies the entries into a read-only list, so the posted value is detached from
        // this mutable builder. postValue delivers the list later on the main thread, so a read
        // straight after construction can still find no value.
        _dataObservable.postValue(dataList.toList())
    }

    /**
     * Unlike the listening history view model, this exposes MutableLiveData, so callers can also
     * write to it.
     */
    override fun getDataObservable(): MutableLiveData<List<CarouselCardViewData>> {
        return _dataObservable
    }
}
