/*
 * Builds the rows of a category browsing screen and publishes them as LiveData. It combines
 * categories from CategoriesUseCase with national channels from the channel store into one ordered
 * list of headings, tappable rows and error rows. A loading row is shown first, and the list is
 * rebuilt when either source emits or a P4 selection response arrives. Error rows offer a retry
 * that force-reloads the channel store and then rebuilds. Owners must call clear() to dispose the
 * two subscriptions.
 */
package se.sr.android.categories

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import se.sr.android.Messaging.Messages.Navigation
import se.sr.android.channels.selection.ChannelSelectionFragment
import se.sr.android.event.Event
import se.sr.android.news.LatestNewsEpisodesFragment
import se.sr.android.programs.ProgramsFragment
import se.sr.android.programs.ProgramsFragment.ProgramsListIdentifier
import se.sr.android.views.lists.ListItemViewData
import se.sr.core.Messaging
import se.sr.core.Modules
import se.sr.core.extensions.onMain
import se.sr.core.utils.Outcome
import se.sr.repo.categories.useCase.CategoriesUseCase
import se.sr.repo.messages.ChannelSelection
import se.sr.repo.models.categories.CategoriesModel
import se.sr.repo.models.categories.CategoryModel
import se.sr.repo.models.channels.Channel
import se.sr.repo.models.channels.LoadedState
import se.sr.repo.stores.channels.IChannelStore
import se.sr.repo.utils.ChannelUtils

class CategoriesViewModel(
    private val categoriesUseCase: CategoriesUseCase,
    private val resources: CategoriesResources,
) : ViewModel() {
    /**
     * Holds the one current data subscription, which is either the combined list stream or the
     * retry's channel reload. It is disposed before each replacement so that only one subscription
     * writes to _listItems.
     */
    private var dataDisposable: Disposable? = null
    /**
     * Resolved from Modules on first use, which is the refreshListItems call made during init.
     */
    private val channelStore: IChannelStore by lazy {
        Modules.require(IChannelStore::class)
    }

    /**
     * OpenSearchEvent is the only subtype. Events are wrapped in Event before being posted to
     * viewActionEvents.
     */
    sealed class CategoriesEvent {
        object OpenSearchEvent : CategoriesEvent()
    }

    private val _viewActionEvents = MutableLiveData<Event<CategoriesEvent>>()
    val viewActionEvents: LiveData<Event<CategoriesEvent>> = _viewActionEvents

    private val _listItems = MutableLiveData<List<ListItemViewData>>()
    val listItems: LiveData<List<ListItemViewData>> = _listItems

    private val changeP4Disposable: Disposable

    /**
     * The order matters: the loading row is set first, so the screen has content before the
     * combined stream emits.
     */
    init {
        loading()
        refreshListItems()

        // Each P4 selection response rebuilds the whole list, so ChannelUtils.p4Channel is read
        // again and the choose-P4 row becomes the selected channel's row. Stream errors are only
        // reported to Crashlytics.
        changeP4Disposable = Messaging.listenFor(ChannelSelection.P4SelectedResponse::class)
            .subscribe(
                {
                    refreshListItems()
                },
                {
                    FirebaseCrashlytics.getInstance().recordException(it)
                },
            )
    }

    private fun loading() {
        _listItems.value = listOf(
            ListItemViewData.LoadingViewData(
                resources.loading,
            ),
        )
    }

    /**
     * Replaces any running data subscription with a fresh combined stream. combineLatest emits
     * only after both sources have emitted once, and later emissions from either source rebuild
     * the full list. Channel failures become Outcome.Error, so they show as an error row instead
     * of ending the stream. An error thrown by getCategories is not mapped, so it ends the stream
     * and is only logged.
     */
    private fun refreshListItems() {
        dataDisposable?.dispose()
        dataDisposable =
            mapToListItems(
                Observable.combineLatest(
                    categoriesUseCase.getCategories().toObservable(),
                    channelStore.getChannelsByTypeOrId(
                        listOf(
                            Channel.Type.NATIONAL,
                        ),
                        listOf(226),
                    ).map<Outcome<List<Channel>>> { Outcome.Success(it) }
                        .toObservable().onErrorReturn {
                            Outcome.Error("Failed to load channels", it)
                        },
                    { categoriesOutcome, channelsOutcome ->
                        CategoriesWithChannelResults(categoriesOutcome, channelsOutcome)
                    },
                ),
            )
                .onMain()
                .subscribe(
                    {
                        // onMain runs before this, so the LiveData value is set on the main
                        // thread.
                        _listItems.value = it
                    },
                    {
                        Log.e(TAG, "Error in the Categories or Channel flow", it)
                    },
                )
    }

    /**
     * Forces a remote channel load and takes only its first state. FAILED maps to Error, and
     * LOADED or NONE map to Success. Errors are turned into Error values, so the Single never
     * signals failure to its subscriber.
     */
    private fun refreshChannelCache(): Single<Outcome<Unit>> {
        return channelStore.loadChannels(forceRemote = true)
            .firstOrError()
            .map {
                when (it) {
                    LoadedState.FAILED -> Outcome.Error("Received Failed loading state from store")
                    LoadedState.LOADED, LoadedState.NONE -> {
                        Outcome.Success(Unit)
                    }
                }
            }
            .onErrorReturn {
                Outcome.Error("Failed refrehs channels from store", it)
            }
    }

    /**
     * Produces the rows in a fixed order: all programs, latest news, channels heading, channel
     * rows or one error row, categories heading, category rows or one error row, archive heading,
     * archive row. Outcome subtypes other than Success and Error add nothing for that section.
     */
    private fun mapToListItems(source: Observable<CategoriesWithChannelResults>): Observable<List<ListItemViewData>> {
        return source.map {
            mutableListOf<ListItemViewData>().apply {
                add(allProgramsItem(resources))

                add(latestNewsItem(resources))

                add(channelsHeaderItem(resources))

                when (val channelsResult = it.channels) {
                    is Outcome.Success -> {
                        // Create a mutable list for the channel's
                        mutableListOf<ListItemViewData>().apply {
                            // Add all the channels from the result
                            addAll(
                                channelsResult.result.map {
                                    toViewData(it)
                                },
                            )
                            // Add the P4 special channel
                            val p4 = ChannelUtils.p4Channel
                            // The P4 row goes in at index min(3, size). With five channels it
                            // becomes the fourth row. With two channels it is appended at index 2,
                            // and with none it is the only channel row. This also happens when the
                            // channel list is empty.
                            if (p4 == ChannelUtils.NOT_SELECTED_CHANNEL) {
                                // Add the card to choose a P4 channel
                                add(minOf(P4_CHANNEL_POSITION, size), asChooseP4Item(p4, resources))
                            } else {
                                // Add the P4 special channel
                                add(minOf(P4_CHANNEL_POSITION, size), toViewData(p4))
                            }
                        }.also {
                            // Add the built list to the original list
                            addAll(it.toList())
                        }
                    }
                    is Outcome.Error -> {
                        // The channel error row sits between the channels and categories headings,
                        // so the categories section still renders.
                        add(errorItem())
                    }
                    else -> {}
                }

                add(categoriesHeaderItem(resources))

                when (val categories = it.categories) {
                    is Outcome.Success -> {
                        addAll(categories.result.categories.map { toViewData(it) })
                    }
                    is Outcome.Error -> {
                        add(errorItem())
                    }
                    else -> {}
                }

                add(archiveHeaderItem(resources))
                add(archiveItem(resources))
            }.toList()
        }
    }

    /**
     * Tapping requests a ProgramsFragment listing all programs, titled with the same label as the
     * row.
     */
    private fun allProgramsItem(resources: CategoriesResources): ListItemViewData.ActionableViewData {
        return ListItemViewData.ActionableViewData(
            title = resources.labelAll,
        ) {
            Messaging.send(
                Navigation.FragmentRequest {
                    ProgramsFragment.newInstance(
                        ProgramsListIdentifier.AllPrograms(resources.labelAll),
                    )
                },
            )
        }
    }

    /**
     * An empty description is passed explicitly. The bottom divider is hidden because a heading
     * row follows.
     */
    private fun latestNewsItem(resources: CategoriesResources): ListItemViewData.ActionableViewData {
        return ListItemViewData.ActionableViewData(
            title = resources.latestNews,
            description = "",
        ) {
            Messaging.send(
                Navigation.FragmentRequest {
                    LatestNewsEpisodesFragment()
                },
            )
        }.apply {
            showBottomDivider = false
        }
    }

    /**
     * Heading rows carry only a title and no tap action.
     */
    private fun channelsHeaderItem(resources: CategoriesResources): ListItemViewData.HeadingViewData {
        return ListItemViewData.HeadingViewData(
            title = resources.findProgramByChannel,
        )
    }

    private fun archiveHeaderItem(resources: CategoriesResources): ListItemViewData.HeadingViewData {
        return ListItemViewData.HeadingViewData(
            title = resources.findArchive,
        )
    }

    /**
     * This is always the last row in the list, so its bottom divider is turned off.
     */
    private fun archiveItem(resources: CategoriesResources): ListItemViewData.ActionableViewData {
        return ListItemViewData.ActionableViewData(
            title = resources.archiveTitle,
        ) {
            Messaging.send(
                Navigation.FragmentRequest {
                    ProgramsFragment.newInstance(
                        ProgramsListIdentifier.ArchivedPrograms(resources.archiveTitle),
                    )
                },
            )
        }.apply {
            showBottomDivider = false
        }
    }

    /**
     * Used only when no P4 channel is selected. It shows the placeholder channel's name with the
     * choose-P4 text, and tapping opens channel selection with 20 choices.
     */
    private fun asChooseP4Item(channel: Channel, resources: CategoriesResources): ListItemViewData.ActionableViewData {
        return ListItemViewData.ActionableViewData(
            title = channel.name,
            description = resources.chooseP4,
        ) {
            Messaging.send(
                Navigation.FragmentRequest {
                    ChannelSelectionFragment.newInstance(
                        numberOfChoices = 20,
                    )
                },
            )
        }
    }

    private fun categoriesHeaderItem(resources: CategoriesResources): ListItemViewData.HeadingViewData {
        return ListItemViewData.HeadingViewData(
            title = resources.findByCategory,
        )
    }

    /**
     * The retry action shows the loading row, then cancels the current data subscription and
     * force-reloads the channel store. It rebuilds the list whether the reload reports Success or
     * Error. If the reload Single itself errors, the failure is only recorded and logged, and the
     * loading row stays on screen. Both sections' error rows share this action.
     */
    private fun errorItem(): ListItemViewData.ErrorViewData {
        return ListItemViewData.ErrorViewData {
            // Show loading view again
            loading()

            // Try to refresh the list of things to show
            dataDisposable?.dispose()

            TAG

            // For a short time dataDisposable holds the reload subscription. refreshListItems then
            // disposes it and stores the new list stream in its place.
            dataDisposable =
                refreshChannelCache()
                    .subscribe(
                        { outcome ->
                            when (outcome) {
                                is Outcome.Success<*> -> {
                                    TAG
                                    refreshListItems()
                                }
                                is Outcome.Error -> {
                                    Log.e(TAG, "Failed to refresh channel store")
                                    refreshListItems()
                                }
                                else -> {}
                            }
                        },
                        {
                            FirebaseCrashlytics.getInstance().recordException(it)
                            Log.e(TAG, "Failed to refresh channel store")
                        },
                    )
        }
    }

    /**
     * Tapping requests a ProgramsFragment for this channel's name and id. The P4 row uses this too
     * once a P4 channel is selected.
     */
    private fun toViewData(channel: Channel): ListItemViewData.ActionableViewData {
        return ListItemViewData.ActionableViewData(
            title = channel.name,
        ) {
            Messaging.send(
                Navigation.FragmentRequest {
                    ProgramsFragment.newInstance(
                        ProgramsListIdentifier.ProgramsByChannel(
                            channel.name,
                            channel.id,
                        ),
                    )
                },
            )
        }
    }

    /**
     * This overload applies to categories and opens programs filtered by the category's name and
     * id.
     */
    private fun toViewData(category: CategoryModel): ListItemViewData.ActionableViewData {
        return ListItemViewData.ActionableViewData(
            title = category.name,
        ) {
            Messaging.send(
                Navigation.FragmentRequest {
                    ProgramsFragment.newInstance(
                        ProgramsListIdentifier.ProgramsByCategory(
                            category.name,
                            category.id,
                        ),
                    )
                },
            )
        }
    }

    /**
     * This is not ViewModel.onCleared, so the owner must call it. Without this call, both the data
     * stream and the P4 listener keep running and keep referencing this instance.
     */
    fun clear() {
        dataDisposable?.dispose()
        changeP4Disposable.dispose()
    }

    /**
     * Pairs the latest outcome of each source, so that one combineLatest emission carries both.
     */
    private data class CategoriesWithChannelResults(
        val categories: Outcome<CategoriesModel>,
        val channels: Outcome<List<Channel>>,
    )

    /**
     * Supplies every user-visible string used in the rows, so this class reads no Android
     * resources itself.
     */
    data class CategoriesResources(
        val loading: String,
        val chooseP4: String,
        val labelAll: String,
        val latestNews: String,
        val findProgramByChannel: String,
        val findByCategory: String,
        val findArchive: String,
        val archiveTitle: String,
    )

    companion object {
        private val TAG = CategoriesViewModel::class.java.simpleName
        /**
         * This is the zero-based index for the P4 row, limited to the number of channel rows by
         * minOf.
         */
        private const val P4_CHANNEL_POSITION = 3
    }
}
