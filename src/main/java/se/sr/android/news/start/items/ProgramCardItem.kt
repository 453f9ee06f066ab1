/*
 * Binds a program card: it sets the width, the title and a spoken description, loads an image at a
 * width-based preset, and sends a tracked click. Cards are matched by view data id.
 */
package se.sr.android.news.start.items

import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.databinding.CardProgramBinding
import se.sr.android.news.start.CardViewClickActionData
import se.sr.android.structure.SRApplication
import se.sr.android.structure.section.item.CardHelper
import se.sr.core.utils.ImageUrl
import se.sr.metrics.personalization.AppSection

class ProgramCardItem(
    private val viewData: CarouselCardViewData.ProgramCardViewData,
    private val cardSize: Int,
    private val trackingLabel: String?,
    private val appSection: AppSection
) : Item<GroupieViewHolder>() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val viewBinding = CardProgramBinding.bind(viewHolder.itemView)

        viewBinding.cardHolder.layoutParams.width = cardSize
        viewBinding.programCardTitle.text = viewData.title
        // Strings come from the application context, not from the view's own context.
        val itemContext = SRApplication.appContext
        val episodePodcastString = itemContext.getString(R.string.podd)
        viewBinding.cardHolder.contentDescription = "$episodePodcastString ${viewData.title}"

        // Only a cardSize of 2 or less picks LARGE; larger sizes such as 300 pick MEDIUM.
        val preset = if (cardSize < TWO_CARDS_PER_SCREEN) {
            ImageUrl.Preset.LARGE
        } else {
            ImageUrl.Preset.MEDIUM
        }
        // A null image stays null all the way to loadImage. Otherwise a URI is built with the
        // preset and turned back into a string.
        CardHelper.loadImage(viewData.image?.let { ImageUrl.getImageUri(it, preset) }?.toString(), viewBinding.programCardImage)

        viewHolder.itemView.setOnClickListener {
            viewData.clickAction.invoke(CardViewClickActionData(trackingLabel, appSection))
        }
    }

    override fun getLayout(): Int = R.layout.card_program

    override fun isSameAs(other: Item<*>): Boolean {
        if (this == other) return true
        if (other !is ProgramCardItem) return false
        // Only the id is compared, so other changes to the view data do not make a new item.
        return viewData.id == other.viewData.id
    }

    companion object {
        private const val TWO_CARDS_PER_SCREEN = 2.1
    }
}
