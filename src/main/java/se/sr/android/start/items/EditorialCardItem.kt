/*
 * A list row for an editorial collection card. It picks a portrait or landscape layout from the
 * current screen orientation, fills image, title, trimmed description and item count from
 * viewData, and on click passes the tracking label and app section to viewData.clickAction. Rows
 * are matched by collection id during diffing.
 */
package se.sr.android.start.items

import android.content.res.Configuration

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.ItemVerticalCollectionCardBinding
import se.sr.android.start.CardViewClickActionData
import se.sr.android.structure.SRApplication
import se.sr.android.structure.section.item.CardHelper
import se.sr.metrics.personalization.AppSection

internal class EditorialCardItem(
    val viewData: CarouselCardViewData.EditorialCollectionCardViewData,
    private val trackingLabel: String?,
    private val appSection: AppSection
) : Item<GroupieViewHolder>() {

    /**
     * Orientation is read from the application context when the layout is requested, so the choice
     * follows the configuration current at that moment.
     */
    override fun getLayout() = if (SRApplication.appContext.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        R.layout.item_vertical_collection_card
    } else {
        R.layout.item_vertical_collection_card_landscape
    }

    override fun isSameAs(other: Item<*>): Boolean =
        other is EditorialCardItem && other.viewData.id == viewData.id

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(ItemVerticalCollectionCardBinding.bind(viewHolder.itemView)) {
            CardHelper.loadImage(viewData.image, collectionCardImage, viewHolder.itemView.context)
            collectionCardTitle.text = viewData.title
            // Leading and trailing whitespace is trimmed, and toString turns the trimmed text into
            // a plain String.
            collectionCardDescription.text = viewData.description.trim().toString()
            // The count fills the placeholder of the card_tag_item_count string, e.g. itemCount 12
            // is formatted into that text as 12.
            collectionCardAbout.text = String.format(
                SRApplication.appContext.getString(R.string.card_tag_item_count),
                viewData.itemCount
            )

            viewHolder.itemView.contentDescription = viewData.title
            // The inner card view announces a "go to list" phrase plus the title, while the root
            // view carries only the title.
            verticalEditorialCard.contentDescription = SRApplication.appContext.getString(R.string.acc_go_to_list) + " ${viewData.title}"
            // The listener is set again on every bind, so a recycled view always reports this
            // item's label and section.
            viewHolder.itemView.setOnClickListener {
                viewData.clickAction(
                    CardViewClickActionData(
                        listTitle = trackingLabel,
                        appSection = appSection
                    )
                )
            }
        }
    }
}
