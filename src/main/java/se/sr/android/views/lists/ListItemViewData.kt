/*
 * Models each row of a list screen as a value whose integer type, taken from the companion codes,
 * selects the row layout; the sealed base carries an optional key plus an abstract title and type.
 * Article, episode and program rows also implement a shared content contract: description,
 * super-title, image, and two meta rows of dotted items. The article and episode variants rebuild
 * those meta rows on every read from the wrapped model, the application context's strings and the
 * current clock. Episode sound rows narrow the meta rows to one sound's metadata. The other
 * variants simply hold text, flags and callbacks.
 */
package se.sr.android.views.lists

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.episodes.lists.DottedRowViewModel
import se.sr.android.structure.SRApplication
import se.sr.android.utils.BroadcastDateStatusHelper
import se.sr.android.views.components.DottedRowView
import se.sr.core.time.Clock
import se.sr.core.time.DateUtil
import se.sr.core.time.TimeUtilities
import se.sr.core.utils.ImageUrl
import se.sr.domain.models.ImageSize
import se.sr.domain.models.article.Article
import se.sr.domain.models.sizedImage
import se.sr.repo.models.editorialcollections.EditorialCollection
import se.sr.repo.models.episodes.LegacyEpisode
import se.sr.repo.models.episodes.LegacyOnDemandEpisode
import se.sr.repo.models.episodes.SoundMetaData
import se.sr.repo.models.programs.IProgram
import se.sr.repo.utils.aboutToExpire

/**
 * Only ChannelViewData passes a key (its channelKey); every other variant calls the no-argument
 * constructor, so its key is null.
 */
sealed class ListItemViewData(val key: String? = null) {

    abstract val title: String
    /**
     * Several variants share a code: ArticleViewData and EpisodeViewData both report TYPE_EPISODE,
     * and EpisodeSoundViewData inherits it, so anything keyed on type treats them as the same kind
     * of row.
     */
    abstract val type: Int
    /**
     * Implemented by ArticleViewData, by EpisodeViewData and its subclasses, and by
     * ProgramViewData, so one content row layout can render any of them.
     */
    interface IContentViewData {
        val description: String
        val superTitle: String
        val hasImage: Boolean
        val imageUrl: String?
        val firstMetaRowItems: Array<DottedRowViewModel.DottedRowItem>
        val secondMetaRowItems: Array<DottedRowViewModel.DottedRowItem>
        /**
         * Comes from the constructor's isPlaying flag in the article and episode rows;
         * ProgramViewData always reports false.
         */
        val showAsCurrentlyPlayingEpisode: Boolean
    }

    /**
     * Every field except the two meta rows is computed once at construction. A changed article
     * therefore needs a new instance to show new text or images.
     */
    open class ArticleViewData(
            val article: Article,
            isPlaying: Boolean = false,
            val listId: String? = null,
            val listTitle: String? = null) : ListItemViewData(), IContentViewData {

        /**
         * A null description becomes an empty string.
         */
        override val description: String = article.description ?: ""
        override val type = TYPE_EPISODE
        /**
         * A programId of 0 is treated as "no program" and gives an empty super-title; any other id
         * shows the program name.
         */
        override val superTitle: String = if (article.programId != 0) article.programName else ""
        override val title: String = article.title
        /**
         * True only when the image exists and has at least one variant; a null image, null
         * variants or an empty variant list all give false.
         */
        override val hasImage: Boolean = article.image?.variants?.isNotEmpty() ?: false
        /**
         * Picks the MEDIUM sized variant of the image and passes its url through ImageUrl with the
         * MEDIUM preset.
         */
        override val imageUrl: String =
            ImageUrl.getImageUrl(
                article.image?.let {
                    it.sizedImage(ImageSize.MEDIUM)?.url
                }.toString(),
                ImageUrl.Preset.MEDIUM)
        override val showAsCurrentlyPlayingEpisode: Boolean = isPlaying

        /**
         * The lookup is lazy, so the application context is first read when a meta row is built;
         * after that the label is reused by this instance.
         */
        private val todayString by lazy {
            SRApplication.appContext.getString(R.string.today)
        }
        private val yesterdayString by lazy {
            SRApplication.appContext.getString(R.string.yesterday)
        }

        /**
         * Builds the relative publish day (DateUtil gets the today/yesterday labels), then the
         * clock time, then the audio duration if the article has audio. An article with audio
         * yields three items; one without yields two.
         */
        private fun getItemsForFirstMetaRow(): Array<DottedRowViewModel.DottedRowItem> {
            val dottedRowItems: MutableList<DottedRowViewModel.DottedRowItem> = mutableListOf()

            dottedRowItems += DottedRowViewModel.Item(DottedRowView.TextItem(DateUtil.toShortLogicString(article.publishDate.time, todayString, yesterdayString), "", 2131099808))

            dottedRowItems += DottedRowViewModel.Item(DottedRowView.TextItem(DateUtil.toClockString(article.publishDate.time), "", 2131099808))

            article.audio?.let {
                // The Kotlin Duration is truncated to whole milliseconds before formatting. Its
                // spoken form becomes the item's accessibility text, while the date and time items
                // get an empty one.
                val latestPosition = it.duration.inWholeMilliseconds
                val latestPositionString = TimeUtilities.getStringFromDuration(latestPosition)
                val accessibilityString = TimeUtilities.getAccessibilityStringFromDuration(latestPosition, SRApplication.appContext)
                val timeRow = DottedRowViewModel.Item(DottedRowView.TextItem(latestPositionString, accessibilityString, 2131099808))
                dottedRowItems += timeRow
            }

            return dottedRowItems.toTypedArray()
        }

        /**
         * There is no cache, so each read builds a new array from the article.
         */
        override val firstMetaRowItems: Array<DottedRowViewModel.DottedRowItem>
            get() = getItemsForFirstMetaRow()
        /**
         * Articles never show a second meta row.
         */
        override val secondMetaRowItems: Array<DottedRowViewModel.DottedRowItem>
            get() {
                return emptyArray()
            }
    }

    // region EpisodeViewData
    open class EpisodeViewData(
            val episode: LegacyEpisode,
            isPlaying: Boolean = false,
            val listId: String? = null)
        : ListItemViewData(), IContentViewData {


        /**
         * Unlike the article row, the description is used as is, with no null fallback.
         */
        override val description: String = episode.description
        override val type = TYPE_EPISODE

        /**
         * Same rule as articles: a program id of 0 leaves the super-title empty.
         */
        override val superTitle: String =
            if (episode.program.id != 0) episode.program.name else ""

        override val showAsCurrentlyPlayingEpisode: Boolean = isPlaying

        override val title: String = episode.title
        /**
         * Depends only on whether the image string is blank. imageUrl is still built from a blank
         * string.
         */
        override val hasImage: Boolean = episode.image.isNotBlank()
        override val imageUrl: String =
                ImageUrl.getImageUrl(episode.image, ImageUrl.Preset.MEDIUM)

        /**
         * A mutable flag outside the constructor, false by default; nothing in this class reads
         * it.
         */
        var canBeMoved: Boolean = false

        /**
         * These labels are protected so that EpisodeSoundViewData's first row can reuse the same
         * lazily loaded strings.
         */
        protected val todayString by lazy {
            SRApplication.appContext.getString(R.string.today)
        }
        protected val yesterdayString by lazy {
            SRApplication.appContext.getString(R.string.yesterday)
        }

        /**
         * Always returns exactly three items: day label, clock time and duration.
         */
        private fun getItemsForFirstMetaRow(): Array<DottedRowViewModel.DottedRowItem> {
            val dottedRowItems: MutableList<DottedRowViewModel.DottedRowItem> = mutableListOf()

            dottedRowItems += DottedRowViewModel.Item(DottedRowView.TextItem(DateUtil.toShortLogicString(episode.published, todayString, yesterdayString), "", 2131099808))

            dottedRowItems += DottedRowViewModel.Item(DottedRowView.TextItem(DateUtil.toClockString(episode.published), "", 2131099808))

            // An on-demand episode prefers the duration of its preferredMetaData. Any other
            // episode, or a null preferredMetaData, falls back to episode.duration.
            val latestPosition = (episode as? LegacyOnDemandEpisode)?.preferredMetaData?.duration ?: episode.duration
            val latestPositionString = TimeUtilities.getStringFromDuration(latestPosition)
            val accessibilityString = TimeUtilities.getAccessibilityStringFromDuration(latestPosition, SRApplication.appContext)
            val timeRow = DottedRowViewModel.Item(DottedRowView.TextItem(latestPositionString, accessibilityString, 2131099808))
            dottedRowItems += timeRow

            return dottedRowItems.toTypedArray()
        }

        /**
         * The builder is private, so subclasses change this row by overriding the property itself,
         * as EpisodeSoundViewData does.
         */
        override val firstMetaRowItems: Array<DottedRowViewModel.DottedRowItem>
            get() = getItemsForFirstMetaRow()

        /**
         * Returns an empty array unless the episode is on demand. Otherwise items are added in a
         * fixed order: play progress, expiry notice, download state. It is open so the sound
         * subclass can replace it with per-sound metadata.
         */
        protected open fun getItemsForSecondMetaRow(): Array<DottedRowViewModel.DottedRowItem> {
            val dottedRowItems: MutableList<DottedRowViewModel.DottedRowItem> = mutableListOf()

            (episode as? LegacyOnDemandEpisode)?.let { onDemandEpisode ->
                val playProgress = getPlayProgressTextForMeta(onDemandEpisode.preferredMetaData)
                playProgress?.let { dottedRowItems.add(it) }
                // The expiry notice is added only when aboutToExpire holds for the episode.
                if (onDemandEpisode.aboutToExpire()) {
                    val timeLeftConfig = BroadcastDateStatusHelper.getTimeLeftConfig(onDemandEpisode.availableUntil, Clock.now())

                    // Whole days win whenever there is at least one. For example, a config of 2
                    // days gives the day plural with quantity 2, while 0 days and 7 hours gives
                    // the hour plural with 7.
                    val timeLeft = if (timeLeftConfig.days > 0) {
                        timeLeftConfig.days to R.plurals.timeLeftDays
                    } else {
                        timeLeftConfig.hours to R.plurals.timeLeftHours
                    }
                    // The count is passed twice: once to choose the plural form and once as the
                    // format argument inside the string.
                    val timeLeftString = SRApplication.appContext.resources.getQuantityString(timeLeft.second, timeLeft.first, timeLeft.first)

                    val timeLeftItem = DottedRowView.TextItem(timeLeftString, textColor = R.color.expires_soon_green)
                    dottedRowItems.add(DottedRowViewModel.Item(timeLeftItem))
                }

                when {
                    // Downloading is checked first, so at most one download label appears even if
                    // both flags are set.
                    onDemandEpisode.isDownloading -> {
                        val downloadingText = SRApplication.appContext.getString(R.string.downloading)
                        dottedRowItems.add(DottedRowViewModel.Item(DottedRowView.TextItem(downloadingText)))
                    }
                    onDemandEpisode.isDownloaded -> {
                        val downloadedText = SRApplication.appContext.getString(R.string.downloaded)
                        dottedRowItems.add(DottedRowViewModel.Item(DottedRowView.TextItem(downloadedText)))
                    }
                }
            }

            return dottedRowItems.toTypedArray()
        }

        /**
         * Played percent is played/duration × 100, truncated to Int, and anything under 1 returns
         * null. For example, 30 000 of 1 800 000 gives 1.67, truncated to 1, which counts as
         * listened, while 10 000 gives 0 and returns null. With duration 0 and nothing played, the
         * division yields NaN, which converts to 0.
         */
        protected fun getPlayProgressTextForMeta(metaData: SoundMetaData): DottedRowViewModel.DottedRowItem? {
            val playedProgress: Int = ((metaData.played.toDouble() / metaData.duration) * 100).toInt()
            val listened = playedProgress >= 1
            if (listened) {
                // Example: duration 1 800 000 and played 1 799 000 leave 1 000, giving the
                // already-listened item. Played 900 000 leaves 900 000, giving a time-left item.
                val timeLeft = metaData.duration - metaData.played

                val timeLeftTemplate = SRApplication.appContext.getString(R.string.episode_timeleft_template)
                // Two seconds or less left counts as already listened
                return if (timeLeft > 2000L) {
                    val timeLeftStringWithOutMarkup = TimeUtilities.getStringFromDuration(timeLeft)
                    val accessibilityTimeLeftStringWithOutMarkup = TimeUtilities.getAccessibilityStringFromDuration(timeLeft, SRApplication.appContext)

                    // The same template is filled twice: once with the visual duration for display
                    // and once with the spoken duration for accessibility.
                    val formattedTimeLeftStringWithOutMarkup = String.format(timeLeftTemplate, timeLeftStringWithOutMarkup)
                    val formattedAccessibilityTimeLeftStringWithOutMarkup = String.format(timeLeftTemplate, accessibilityTimeLeftStringWithOutMarkup)
                    return DottedRowViewModel.TimeLeftItem(DottedRowView.TextItem(formattedTimeLeftStringWithOutMarkup, formattedAccessibilityTimeLeftStringWithOutMarkup))
                } else {
                    val alreadyListenedString = SRApplication.appContext.getString(R.string.episode_already_listened)
                    return DottedRowViewModel.PlayedItem(DottedRowView.TextItem(alreadyListenedString))
                }
            }
            return null
        }

        /**
         * Uses the same day-or-hour choice as the inline expiry notice above, and wraps the text
         * in the expires-soon colour. EpisodeSoundViewData calls it only for the broadcast sound.
         */
        protected fun getTimeLeftForBroadcast(episode: LegacyOnDemandEpisode): DottedRowViewModel.DottedRowItem {
            val timeLeftConfig = BroadcastDateStatusHelper.getTimeLeftConfig(episode.availableUntil, Clock.now())

            val timeLeft = if (timeLeftConfig.days > 0) {
                timeLeftConfig.days to R.plurals.timeLeftDays
            } else {
                timeLeftConfig.hours to R.plurals.timeLeftHours
            }
            val timeLeftString = SRApplication.appContext.resources.getQuantityString(timeLeft.second, timeLeft.first, timeLeft.first)

            return DottedRowViewModel.Item(DottedRowView.TextItem(timeLeftString, textColor = R.color.expires_soon_green))
        }

        /**
         * Reads through the overridable builder on every access, so a subclass override takes
         * effect here.
         */
        override val secondMetaRowItems: Array<DottedRowViewModel.DottedRowItem>
            get() {
                return getItemsForSecondMetaRow()
            }
    }

    /**
     * Narrows an episode row to the single sound named by soundId; title, description, image and
     * super-title still come from the episode. isNewFavoriteEpisode is only stored here.
     */
    open class EpisodeSoundViewData(
        episode: LegacyEpisode,
        val soundId: Int,
        isPlaying: Boolean = false,
        val isNewFavoriteEpisode: Boolean = false,
        listId: String? = null
    ) : EpisodeViewData(episode, isPlaying, listId) {

        /**
         * Shows the day label, clock time and a duration. The duration is taken from the metadata
         * for soundId when the episode is on demand and that metadata exists, and from the episode
         * otherwise. These items carry only text, with no accessibility string or explicit colour.
         */
        override val firstMetaRowItems: Array<DottedRowViewModel.DottedRowItem>
            get() {
                val dottedRowItems: MutableList<DottedRowViewModel.DottedRowItem> = mutableListOf()

                dottedRowItems += DottedRowViewModel.Item(DottedRowView.TextItem(DateUtil.toShortLogicString(episode.published, todayString, yesterdayString)))

                dottedRowItems += DottedRowViewModel.Item(DottedRowView.TextItem(DateUtil.toClockString(episode.published)))

                val latestPosition = if (episode is LegacyOnDemandEpisode) {
                    val metaData = (episode as? LegacyOnDemandEpisode)?.getMetaData(soundId)
                    metaData?.duration ?: episode.duration
                } else {
                    episode.duration
                }

                val latestPositionString = TimeUtilities.getStringFromDuration(latestPosition)
                dottedRowItems += DottedRowViewModel.Item(DottedRowView.TextItem(latestPositionString))

                return dottedRowItems.toTypedArray()
            }

        /**
         * Returns empty unless the episode is on demand and has metadata for soundId. Items follow
         * the parent's order: progress, expiry, download state, each judged from that sound's
         * metadata.
         */
        override fun getItemsForSecondMetaRow(): Array<DottedRowViewModel.DottedRowItem> {
            val dottedRowItems: MutableList<DottedRowViewModel.DottedRowItem> = mutableListOf()

            (episode as? LegacyOnDemandEpisode)?.let { onDemandEpisode ->
                val metaData = (episode as? LegacyOnDemandEpisode)?.getMetaData(soundId)
                metaData?.let {
                    val playProgress = getPlayProgressTextForMeta(metaData)
                    playProgress?.let { dottedRowItems.add(it) }

                    val broadcast = onDemandEpisode.broadcast
                    // The expiry notice is shown only for the sound whose id equals the episode's
                    // broadcast id, and only when the episode is about to expire. Other sounds of
                    // the same episode get no notice.
                    if (broadcast != null && metaData.soundId == broadcast.id && onDemandEpisode.aboutToExpire()) {
                        val timeLeftItem = getTimeLeftForBroadcast(onDemandEpisode)
                        dottedRowItems.add(timeLeftItem)
                    }

                    when {
                        // The download state is read from this sound's metadata rather than the
                        // episode's flags; downloading again takes precedence over downloaded.
                        metaData.isDownloading -> {
                            val downloadingText = SRApplication.appContext.getString(R.string.downloading)
                            dottedRowItems.add(DottedRowViewModel.Item(DottedRowView.TextItem(downloadingText)))
                        }
                        metaData.isDownloaded -> {
                            val downloadedText = SRApplication.appContext.getString(R.string.downloaded)
                            dottedRowItems.add(DottedRowViewModel.Item(DottedRowView.TextItem(downloadedText)))
                        }
                    }
                }
            }

            return dottedRowItems.toTypedArray()
        }
    }

    /**
     * channelKey is forwarded as the base key. The two callbacks let the row either open the
     * channel or start playing it.
     */
    data class ChannelViewData(override val title: String,
                               val channelTitle: String,
                               val channelColor: Int,
                               val imageUrl: String? = null,
                               @DrawableRes val channelDrawable: Int? = null,
                               val startTime: Long,
                               val endTime: Long,
                               val progress: Int,
                               val onGoToChannel: () -> Unit,
                               val onPlayChannel: () -> Unit,
                               val startTimeText: String? = null,
                               val showDivider: Boolean = true,
                               val channelKey: String? = null) : ListItemViewData(channelKey) {
        override val type = TYPE_CHANNEL
    }

    /**
     * It has its own type code, so it uses a separate layout from ordinary episode rows, while
     * keeping the sound-based meta rows. It passes no favourite flag or listId, so both take their
     * defaults.
     */
    class DeletableEpisodeSoundViewData(episode: LegacyEpisode, soundId: Int, isPlaying: Boolean = false) : EpisodeSoundViewData(episode, soundId, isPlaying) {
        override val type = TYPE_DELETABLE

        /**
         * Mutable selection state, false on creation.
         */
        var isSelected: Boolean = false
    }

    // endregion

    data class DividerViewData(override val title: String = "") : ListItemViewData() {
        /**
         * The title defaults to empty, since a divider shows no text.
         */
        override val type = TYPE_DIVIDER
    }

    // region PageHeaderViewData
    data class PageHeaderViewData(
            override val title: String,
            val programId: Int,
            val category: String,
            val categoryId: Int,
            val description: String,
            val editor: String
    ) : ListItemViewData() {
        /**
         * Copies name, id, category, description and editor straight from the program.
         */
        constructor(program: IProgram) : this(
                title = program.name,
                programId = program.id,
                category = program.category.name,
                categoryId = program.category.id,
                description = program.description,
                editor = program.editor)
        /**
         * A collection has no program or category, so both ids are -1 and the category is empty;
         * the publisher fills the editor field.
         */
        constructor(editorialCollection: EditorialCollection) : this(
                title = editorialCollection.title,
                programId = -1,
                category = "",
                categoryId = -1,
                description = editorialCollection.description,
                editor = editorialCollection.publisher)

        override val type = TYPE_PAGE_HEADER

        /**
         * Declared outside the primary constructor, so it takes no part in the data class's
         * equals, hashCode or copy.
         */
        var onTouchAction: (() -> Unit)? = null
    }

    data class SearchEntryViewData(
        val searchString: String
    ) : ListItemViewData() {
        override val type = TYPE_SEARCH_ENTRY
        /**
         * The title is the search string itself.
         */
        override val title: String = searchString
    }

    /**
     * A single shared instance with an empty title, used for the no-results row.
     */
    data object EmptyResultsViewData : ListItemViewData() {
        override val type: Int = TYPE_EMPTY_SEARCH_RESULTS
        override val title: String = ""
    }

    data class HeadingViewData(override val title: String, val isAllCaps: Boolean = true, val showDivider: Boolean = false) : ListItemViewData() {
        override val type = TYPE_HEADING
    }

    data class ChannelHeadingViewData(override val title: String, val buttonTitle: String, val action: () -> Unit) : ListItemViewData() {
        override val type = TYPE_CHANNEL_HEADING
    }

    data class FirstUseViewData(val message: String) : ListItemViewData() {
        /**
         * The title mirrors the message.
         */
        override val title: String = message
        override val type = TYPE_FIRST_USE
    }
    // endregion

    // region TextViewData
    data class TextViewData(val text: String? = null, @ColorInt val textColor: Int? = null, @StringRes val textRes: Int? = null) : ListItemViewData() {
        /**
         * A null text gives an empty title. textRes and textColor do not feed into the title.
         */
        override val title: String = text ?: ""
        override val type = TYPE_TEXT
    }
    // endregion

    // region ErrorView
    data class ErrorViewData(
        val onTouchAction: (() -> Unit)?
    ) : ListItemViewData() {
        override val type: Int = TYPE_ERROR
        /**
         * The row has no text; only the optional retry callback matters.
         */
        override val title: String = ""
    }
    // endregion

    class LoadingViewData(override val title: String) : ListItemViewData() {
        /**
         * A plain class, not a data class, so two loading rows with the same title are compared by
         * identity.
         */
        override val type: Int = TYPE_LOADING
    }

    // region ButtonViewData
    data class ButtonViewData(override val title: String,
                              @DrawableRes val iconRes: Int? = null,
                              val onTouchAction: (() -> Unit)?) : ListItemViewData() {

        override val type: Int = TYPE_BUTTON
    }
    // endregion

    data class CheckableSelectionViewData(override val title: String,
                                          val isSelected: Boolean,
                                          val action: (() -> Unit)? = null) : ListItemViewData() {

        override val type: Int = TYPE_CHECKABLE_SELECTION
    }

    class ProgramViewData(
            val program: IProgram,
            val action: (()->Unit)? = null) : ListItemViewData(), IContentViewData {
        /**
         * Program rows have no meta rows and always report hasImage as true. imageUrl is still
         * null when the program has no wide image.
         */
        override val showAsCurrentlyPlayingEpisode: Boolean = false

        override val type = TYPE_PROGRAM
        override val title: String = program.name
        override val superTitle: String = ""
        override val description: String = program.description
        override val firstMetaRowItems: Array<DottedRowViewModel.DottedRowItem> = emptyArray()
        override val secondMetaRowItems: Array<DottedRowViewModel.DottedRowItem> = emptyArray()
        override val hasImage = true
        /**
         * Only the wide image is used, formatted with the MEDIUM preset.
         */
        override val imageUrl: String? = program.imageWide?.let {
            ImageUrl.getImageUrl(it, ImageUrl.Preset.MEDIUM)
        }
    }

    data class ActionableViewData(override val title: String,
                                  val subtitle: String = "",
                                  val iconId: Int? = null,
                                  val customChevronId: Int? = null,
                                  val description: String = "",
                                  val showTopDivider: Boolean = false,
                                  val action: (()-> Unit)? = null) : ListItemViewData() {
        override val type = TYPE_ACTION
        /**
         * Both flags sit outside the constructor, default to true, and are excluded from the data
         * class's equals, hashCode and copy.
         */
        var showBottomDivider = true
        var showRightChevron = true
    }

    data class ToggleableViewData(override val title: String,
                                  val checked: Boolean,
                                  val animationEnabled: Boolean = true,
                                  val action: ((Boolean) -> Unit)? = null) : ListItemViewData() {
        override val type = TYPE_TOGGLEABLE
        /**
         * Defaults to true and, like the actionable row's flags, does not take part in data class
         * equality.
         */
        var showBottomDivider = true
    }

    /**
     * An action shown as a cell of a grid, with an icon beside the title.
     */
    data class ActionableGridViewData(override val title: String,
                                      @DrawableRes val iconId: Int? = null,
                                      val action: (() -> Unit)? = null) : ListItemViewData() {
        override val type = TYPE_ACTIONABLE_GRID
    }

    /**
     * A titled, horizontally paged row of cards. visibleItems is the number of cards across the
     * screen (a part of the next card shows); imageAspectRatio is width over height of a card.
     */
    data class CarouselViewData(override val title: String,
                                val items: List<CarouselCardViewData>,
                                val visibleItems: Double = 2.5,
                                val imageAspectRatio: Float = 1f) : ListItemViewData() {
        /**
         * A single type code covers every carousel, whatever its card count or aspect ratio.
         */
        override val type = TYPE_COLLECTION_CAROUSEL
    }

    /**
     * Every value here is distinct, but the numbers are not contiguous and not in order: 9–11 and
     * others are unused, and 25 follows 26. A new code should be checked against all of them
     * before use.
     */
    companion object {
        const val TYPE_HEADING = 0
        const val TYPE_ACTION = 1
        const val TYPE_EPISODE = 2
        const val TYPE_PROGRAM = 3
        const val TYPE_SEARCH_ENTRY = 4
        const val TYPE_LOADING = 5
        const val TYPE_DELETABLE = 6
        const val TYPE_FIRST_USE = 7
        const val TYPE_CHANNEL = 8
        const val TYPE_TEXT = 12
        const val TYPE_ERROR = 14
        const val TYPE_PAGE_HEADER = 15
        const val TYPE_BUTTON = 16
        const val TYPE_DIVIDER = 22
        const val TYPE_EMPTY_SEARCH_RESULTS = 24
        const val TYPE_CHANNEL_HEADING = 26
        const val TYPE_CHECKABLE_SELECTION = 25
        const val TYPE_TOGGLEABLE = 21
        const val TYPE_COLLECTION_CAROUSEL = 28
        const val TYPE_ACTIONABLE_GRID = 29
    }
}
