/*
 * This fragment shows one editorial collection of episodes, which it reads from its arguments
 * bundle. The newInstance factories write the collection and an optional title into that bundle.
 * The model overload first copies an EditorialCollectionModel field by field into an
 * EditorialCollection. setupPresenter then reads both values back and hands them to a new
 * EpisodeCollectionPresenter, so the arguments must be set before the presenter is set up.
 */
package se.sr.android.editorial.episode

import android.os.Bundle

import se.sr.android.structure.BaseArticleCollectionFragment
import se.sr.android.structure.SRApplication
import se.sr.core.Modules
import se.sr.repo.models.editorialcollections.EditorialCollection
import se.sr.repo.models.home.EditorialCollectionModel
import se.sr.repo.stores.editorialcollections.EditorialCollectionModule

class EpisodeCollectionFragment : BaseArticleCollectionFragment() {
    private lateinit var editorialCollection: EditorialCollection
    private var title: String? = null

    /**
     * Resolved from Modules on first use, which happens when setupPresenter builds the presenter.
     */
    private val editorialCollectionModule: EditorialCollectionModule by lazy {
        Modules.require(EditorialCollectionModule::class.java)
    }

    /**
     * Every instance reports the same ID.
     */
    override val fragmentId: Int = ID

    override fun setupPresenter() {
        arguments?.apply {
            // This is a precondition: without the parcelable, !! throws. Without any arguments,
            // the lateinit read below throws instead.
            editorialCollection = getParcelable(EXTRA_EPISODE_COLLECTION)!!
            // Copies the collection's statKey onto the inherited statKey field.
            statKey = editorialCollection.statKey
            // May be null, since newInstance allows an absent title.
            title = getString(EXTRA_EPISODE_COLLECTION_TITLE)
        }

        presenter = EpisodeCollectionPresenter(
            this,
            SRApplication.appContext,
            editorialCollection,
            editorialCollectionModule,
            title
        )
    }

    companion object {
        @JvmStatic
        private val EXTRA_EPISODE_COLLECTION = "extra_episode_collection"

        @JvmStatic
        private val EXTRA_EPISODE_COLLECTION_TITLE = "extra_episode_collection_title"

        @JvmField
        val ID = 45000

        fun newInstance(
            editorialCollection: EditorialCollection,
            title: String? = null
        ) = EpisodeCollectionFragment().apply {
            // The keys here must match the ones setupPresenter reads.
            arguments = Bundle().apply {
                putParcelable(EXTRA_EPISODE_COLLECTION, editorialCollection)
                putString(EXTRA_EPISODE_COLLECTION_TITLE, title)
            }
        }

        /**
         * Builds an EditorialCollection from the model's id, title, description, image, item
         * count, publisher and statKey, then delegates to the other factory.
         */
        fun newInstance(
            editorialCollection: EditorialCollectionModel,
            title: String? = null
        ): EpisodeCollectionFragment =
            newInstance(
                EditorialCollection(
                    editorialCollection.id,
                    editorialCollection.title,
                    editorialCollection.description,
                    editorialCollection.imageUrl,
                    editorialCollection.itemCount,
                    editorialCollection.publisher,
                    editorialCollection.statKey
                ),
                title
            )
    }
}
