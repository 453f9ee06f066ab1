/*
 * Builds a row view from PriorityItem entries. makeView caches paddings in the singleton. It then
 * returns one item's LinearLayout directly, or chains several horizontally in a ConstraintLayout.
 * Each item view holds the first non-null of the download menu view and the my-list menu view, or
 * failing both a bold one-line label with an optional icon. The paddings and the last accepted
 * download click time are kept in the object across calls.
 */
package se.sr.android.views.components

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import se.sr.android.R
import se.sr.android.utils.extensions.getColorCompat

@StabilityInferred(parameters = 0)
object PriorityItemViewHelper {

    /**
     * Pixel paddings cached by makeView; zero means not loaded yet.
     */
    private var itemHorizontalPadding: Int = 0
    private var itemVerticalPadding: Int = 0

    private fun createMultipleItemView(context: Context, items: Array<out PriorityItem>): View {
        val rootView = ConstraintLayout(context)

        val constraintSet = ConstraintSet()

        val singleItemViews = items.map { createSingleItemView(context, it) }
        var started = false
        for ((i, singleView) in singleItemViews.withIndex()) {
            rootView.addView(singleView)
            constraintSet.constrainWidth(singleView.id, ConstraintSet.WRAP_CONTENT)
            constraintSet.constrainHeight(singleView.id, ConstraintSet.WRAP_CONTENT)
            // The head reads index i + 1, so this path needs at least two items. makeView sends a
            // lone item elsewhere, and an empty array skips the loop and returns an empty layout.
            if (!started) {
                val nextView = singleItemViews[i + 1]
                constraintSet.addToHorizontalChain(singleView.id, ConstraintSet.PARENT_ID, nextView.id)
                // Spread-inside pins the first and last items to the parent edges and shares the
                // remaining space between items.
                constraintSet.setHorizontalChainStyle(singleView.id, ConstraintSet.CHAIN_SPREAD_INSIDE)
                started = true
            } else if (i == items.lastIndex) {
                val previousView = singleItemViews[i - 1]
                constraintSet.addToHorizontalChain(singleView.id, previousView.id, ConstraintSet.PARENT_ID)
            } else {
                val previousView = singleItemViews[i - 1]
                val nextView = singleItemViews[i + 1]
                constraintSet.addToHorizontalChain(singleView.id, previousView.id, nextView.id)
            }
        }

        // Constraints take effect only when applied, after every child has been added.
        constraintSet.applyTo(rootView)

        return rootView
    }

    private fun createSingleItemView(context: Context, item: PriorityItem): View {

        val rootView = LinearLayout(context).apply {
            id = View.generateViewId()
            gravity = Gravity.CENTER_VERTICAL
        }

        // Enables AppCompat vector support globally before the icon below is loaded.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        val textView = TextView(context).also {
            // An empty label gets no id, styling, padding or background, but can still take the
            // icon and click listener.
            if (item.text.isNotEmpty()) {
                it.id = View.generateViewId()
                it.text = item.text
                it.textSize = 16f
                it.maxLines = 1
                it.typeface = Typeface.DEFAULT_BOLD
                it.ellipsize = TextUtils.TruncateAt.END
                it.setTextColor(context.getColorCompat(R.color.Sr_Android_Color_Black))
                it.setPadding(itemHorizontalPadding, itemVerticalPadding, itemHorizontalPadding, itemVerticalPadding)

                it.background = ContextCompat.getDrawable(context, R.drawable.sr_rectangle_clicked_background)
            }

            item.iconResId?.let { resId ->
                AppCompatResources.getDrawable(context, resId)?.let { iconDrawable ->
                    val iconSize = context.resources.getDimensionPixelSize(R.dimen.margin_large)
                    // setCompoundDrawables draws with the drawable's own bounds, so without this
                    // call the icon would have no size.
                    iconDrawable.setBounds(0, 0, iconSize, iconSize)
                    it.setCompoundDrawables(
                            iconDrawable,
                            null,
                            null,
                            null
                    )

                    it.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.margin_normal)

                }
            }

            if (item.onClickAction != null) {
                it.setOnClickListener {
                    item.onClickAction.invoke()
                }
            }
        }

        // The download view wins, then the my-list view, and the label is added only when both are
        // null. The elvis chain works because each let block ends in addView and yields Unit, not
        // null.
        item.downloadMenuItemView?.let { downloadMenuItemView ->
            if (item.onClickAction != null) {
                downloadMenuItemView.setOnClickListener {
                    // Ignore clicks that follow the previous one too quickly
                    if (SystemClock.elapsedRealtime() - lastClick < MAX_CLICK_DELAY)
                        return@setOnClickListener
                    lastClick = SystemClock.elapsedRealtime()
                    item.onClickAction.invoke()
                }
            }
            downloadMenuItemView.setPadding(itemHorizontalPadding, itemVerticalPadding, itemHorizontalPadding, itemVerticalPadding)
            downloadMenuItemView.background = ContextCompat.getDrawable(context, R.drawable.sr_rectangle_clicked_background)
            rootView.addView(downloadMenuItemView)
        } ?: item.myListMenuItemView?.let { myListMenuItemView ->
            if (item.onClickAction != null) {
                myListMenuItemView.setOnClickListener {
                    item.onClickAction.invoke()
                }
            }
            myListMenuItemView.setPadding(itemHorizontalPadding, itemVerticalPadding, itemHorizontalPadding, itemVerticalPadding)
            myListMenuItemView.background = ContextCompat.getDrawable(context, R.drawable.sr_rectangle_clicked_background)
            rootView.addView(myListMenuItemView)
        } ?: rootView.addView(textView)
        return rootView
    }

    private var lastClick: Long = 0
    private const val MAX_CLICK_DELAY: Int = 200

    private fun initializePaddings(context: Context) {
        itemHorizontalPadding = context.resources.getDimensionPixelSize(R.dimen.margin_large)
        itemVerticalPadding = context.resources.getDimensionPixelSize(R.dimen.margin_large)
    }

    public fun makeView(context: Context, vararg items: PriorityItem): View {
        // Both are loaded from the context of the first call and are reloaded only while either is
        // zero.
        if (itemHorizontalPadding == 0 || itemVerticalPadding == 0) {
            initializePaddings(context)
        }
        return if (items.size == 1) {
            createSingleItemView(context, items.first())
        } else {
            createMultipleItemView(context, items)
        }
    }
}
