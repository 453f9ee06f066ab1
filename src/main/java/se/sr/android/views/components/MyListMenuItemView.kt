/*
 * A FrameLayout showing an inflated icon and label, whose icon switches between an add and a
 * remove state. Construction adds the inflated layout, sets the label text, records the label
 * width after the first layout pass, and reads the colour and both icon ids from the style,
 * starting in the add state. showMyListItem then switches the icon and spoken description using
 * the ids stored during construction.
 */
package se.sr.android.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import se.sr.android.R
import se.sr.android.databinding.DownloadMenuItemLayoutBinding
import se.sr.android.structure.SRApplication

@StabilityInferred(parameters = 0)
@Suppress("CanBePrimaryConstructorProperty")
class MyListMenuItemView @JvmOverloads constructor(context: Context, private val attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent, so init must add its root as a child before anything is shown.
     */
    private val binding = DownloadMenuItemLayoutBinding.inflate(LayoutInflater.from(context))

    @DrawableRes
    private var addToMyListResource = -1

    @DrawableRes
    private var removeFromMyListResource = -1

    private var textWidth = 0

    init {
        addView(binding.root)
        setText()
        // Runs once: the listener removes itself on the first global layout and stores the label
        // width then, because width is zero before layout.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                textWidth = binding.downloadText.width
            }
        })

        setStyle(se.sr.android.R.style.Sr_Android_DownloadMenuItem)
    }

    private fun setStyle(@StyleRes styleId: Int) {
        // Values in the XML attrs take precedence over styleId, and defStyleAttr is 0. Indices 0,
        // 1 and 2 are positions in the MyListMenuItemView styleable array.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MyListMenuItemView,
            0,
            styleId
        ).run {
                binding.downloadText.setTextColor(
                    getColor(
                        0, resources.getColor(
                            se.sr.android.R.color.Sr_Android_Color_Black,
                            context.theme
                        )
                    )
                )

            // These replace the -1 placeholders during construction, so showMyListItem gets real
            // drawable ids.
            addToMyListResource = getResourceId(1, se.sr.android.R.drawable.ic_heart_empty_blue_48dp)
            removeFromMyListResource = getResourceId(2, se.sr.android.R.drawable.ic_heart_filled_blue_48dp)

            binding.dmivDownload.setImageResource(addToMyListResource)

            recycle()
        }
    }

    private fun setText() {
        binding.downloadText.setText(se.sr.android.R.string.Sr_Android_Download_Text_Button)
    }

    /**
     * True shows the remove icon and description; false restores the add state.
     */
    fun showMyListItem(belongsToMyList: Boolean) {
        if (belongsToMyList) {
            binding.dmivDownload.setImageResource(removeFromMyListResource)
            binding.dmivDownload.contentDescription =
                SRApplication.appContext.getString(se.sr.android.R.string.Sr_Android_MyList_Remove_Item)
        } else {
            binding.dmivDownload.setImageResource(addToMyListResource)
            binding.dmivDownload.contentDescription =
                SRApplication.appContext.getString(se.sr.android.R.string.Sr_Android_MyList_Add_Item)
        }
    }
}
