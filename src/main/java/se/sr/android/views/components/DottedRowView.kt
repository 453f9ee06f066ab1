/*
 * Shows up to three text labels, with a dot before the second and the third, filled strictly in
 * order. addItem puts each item into the first slot whose text view is hidden, so visibility is
 * the only record of which slots are taken. setViewModel stores a model and calls update. update
 * clears every slot with reset and then adds the model's items again, so items after the third are
 * dropped.
 */
package se.sr.android.views.components

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import se.sr.android.databinding.DottedRowViewBinding
import se.sr.android.episodes.lists.DottedRowViewModel
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible

class DottedRowView : LinearLayout {

    /**
     * Content of one label; accessibilityText defaults to the shown text, and textColor is a color
     * resource id that addItem resolves, not a color value.
     */
    data class TextItem(
        val text: String,
        val accessibilityText: String = text,
        val textColor: Int = DEFAULT_TEXT_COLOR
    )

    companion object {
        val TAG: String = DottedRowView::class.java.simpleName
        // Color resource used for text when no other color is given
        private const val DEFAULT_TEXT_COLOR = 2131099807
    }

    /**
     * The layout is inflated without a parent and attached by addView in each constructor, so both
     * constructors need that call.
     */
    private val binding = DottedRowViewBinding.inflate(LayoutInflater.from(context))

    private val firstText get() = binding.dottedRowFirstText
    private val secondText get() = binding.dottedRowSecondText
    private val thirdText get() = binding.dottedRowThirdText

    private var vm: DottedRowViewModel? = null

    /**
     * Occupancy comes from visibility, so anything that hides a text view outside reset also frees
     * its slot for the next addItem.
     */
    private val showingFirstItem: Boolean get() = firstText.isVisible
    private val showingSecondItem: Boolean get() = secondText.isVisible
    private val showingThirdItem: Boolean get() = thirdText.isVisible

    constructor(context: Context) : super(context, null) {
        addView(binding.root)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    /**
     * With the first two labels showing, the next item goes to the third slot and tints the second
     * dot; while all three show, a further item is ignored.
     */
    fun addItem(item: TextItem) {
        val color = context.getColor(item.textColor)
        if (!showingFirstItem) {
            firstText.text = item.text
            firstText.contentDescription = item.accessibilityText
            firstText.setTextColor(color)
            firstText.visible()
        } else if (!showingSecondItem) {
            // The dot before a label takes that label's color, and SRC_IN keeps only the dot's
            // shape tinted.
            binding.dottedRowFirstDot.setColorFilter(
                ContextCompat.getColor(context, item.textColor), PorterDuff.Mode.SRC_IN
            )
            binding.dottedRowFirstDot.visible()
            secondText.text = item.text
            secondText.contentDescription = item.accessibilityText
            secondText.setTextColor(color)
            secondText.visible()
        } else if (!showingThirdItem) {
            binding.dottedRowSecondDot.setColorFilter(
                ContextCompat.getColor(context, item.textColor), PorterDuff.Mode.SRC_IN
            )
            binding.dottedRowSecondDot.visible()
            thirdText.text = item.text
            thirdText.contentDescription = item.accessibilityText
            thirdText.setTextColor(color)
            thirdText.visible()
        }
    }

    /**
     * Content descriptions and dot tints keep their earlier values; addItem overwrites them when
     * it fills a slot again.
     */
    fun reset() {
        val color = context.getColor(DEFAULT_TEXT_COLOR)
        firstText.gone()
        firstText.text = ""
        firstText.setTextColor(color)
        binding.dottedRowFirstDot.gone()
        secondText.gone()
        secondText.text = ""
        secondText.setTextColor(color)
        binding.dottedRowSecondDot.gone()
        thirdText.gone()
        thirdText.text = ""
        thirdText.setTextColor(color)
    }

    fun setViewModel(vm: DottedRowViewModel) {
        this.vm = vm
        update()
    }

    /**
     * The row is rebuilt from empty each time, so labels never pile up across calls; with no view
     * model set, the row is only cleared.
     */
    fun update() {
        reset()
        vm?.items?.apply {
            forEach {
                addItem(it.textItem)
            }
        }
    }

}
