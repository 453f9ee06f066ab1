/*
 * Shows a download action as an icon plus a label, switching between a plain download icon and a
 * progress child according to an episode's download state. setDownloadItem maps the state to one
 * of three display modes, a label and a content description. After that, updateProgress passes the
 * download fraction to the progress child. Icon and text color come from XML attributes or a fixed
 * style, applied once at construction.
 */
package se.sr.android.views.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.annotation.StyleRes

import se.sr.android.R
import se.sr.android.databinding.DownloadMenuItemLayoutBinding
import se.sr.android.utils.extensions.gone
import se.sr.android.utils.extensions.visible
import se.sr.domain.models.episode.Episode

class DownloadMenuItemView @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DownloadMenuItemLayoutBinding.inflate(LayoutInflater.from(context))

    /**
     * Set from the label's measured width after the first global layout; it stays 0 until then.
     */
    private var textWidth = 0

    init {
        addView(binding.root)

        setStyle(2132017478)

        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the width is recorded on the first layout
                // pass only and not on every later one.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                textWidth = binding.downloadText.width
            }
        })
    }

    private fun setStyle(@StyleRes styleId: Int) {
        // Values in attrs win over the style passed as defStyleRes; index 1 gives the icon and
        // index 0 the text color, each with a fixed resource as fallback.
        context.theme.obtainStyledAttributes(attrs, R.styleable.DownloadMenuItemView, 0, styleId)
            .apply {
                binding.dmivDownload.setImageResource(getResourceId(1, 2131231283))
                binding.downloadText.setTextColor(
                    getColor(
                        0, this@DownloadMenuItemView.resources.getColor(
                            2131099801, context.theme
                        )
                    )
                )
            }
    }

    /**
     * DOWNLOADED reuses the progress child and shows its finished state through setDone, while
     * IN_PROGRESS starts it again from 0.
     */
    private fun showDownloadItem(item: DownloadItem) {
        when (item) {
            DownloadItem.DOWNLOAD -> {
                binding.dmivDownload.visible()
                binding.dmivInProgress.gone()
            }
            DownloadItem.IN_PROGRESS -> {
                binding.dmivDownload.gone()
                binding.dmivInProgress.visible()
                binding.dmivInProgress.setProgress(0.0f)
            }
            DownloadItem.DOWNLOADED -> {
                binding.dmivDownload.gone()
                binding.dmivInProgress.visible()
                binding.dmivInProgress.setDone()
            }
        }
    }

    /**
     * FAILED, UNKNOWN and UNAVAILABLE return before anything changes, so the view keeps whatever
     * it showed before; every other branch assigns both lateinit strings before they are read.
     */
    fun setDownloadItem(context: Context, state: Episode.DownloadState) {
        var downloadItem = DownloadItem.DOWNLOAD
        lateinit var downloadText: String
        lateinit var downloadDescription: String
        when (state) {
            Episode.DownloadState.FAILED, Episode.DownloadState.UNKNOWN, Episode.DownloadState.UNAVAILABLE -> {
                return // Don't show any icon
            }
            Episode.DownloadState.AVAILABLE -> {
                downloadItem = DownloadItem.DOWNLOAD
                downloadText = context.getString(2131951714)
                downloadDescription = context.getString(2131951652)
            }
            Episode.DownloadState.DOWNLOADING -> {
                downloadItem = DownloadItem.IN_PROGRESS
                downloadText = context.getString(2131951713)
                downloadDescription = context.getString(2131951654)
            }
            Episode.DownloadState.DOWNLOADED -> {
                downloadItem = DownloadItem.DOWNLOADED
                downloadText = context.getString(2131951732)
                downloadDescription = context.getString(2131951653)
            }
        }
        showDownloadItem(downloadItem)
        setDownloadText(downloadText)
        binding.downloadText.contentDescription = downloadDescription
    }

    fun setDownloadText(text: String) {
        binding.downloadText.text = text
    }

    enum class DownloadItem {
        DOWNLOAD,
        IN_PROGRESS,
        DOWNLOADED,
    }

    /**
     * Takes a fraction and scales it by 100, so 0.42 reaches the progress child as 42.
     */
    fun updateProgress(progress: Float) {
        binding.dmivInProgress.setProgress(progress * 100)
    }
}
