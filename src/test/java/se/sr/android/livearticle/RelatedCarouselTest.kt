package se.sr.android.livearticle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.android.R
import se.sr.android.carousel.CarouselCardViewData
import se.sr.android.di.IModule
import se.sr.android.episodes.page.MyPageTrackingAdapter
import se.sr.android.livearticle.models.CarouselData
import se.sr.android.news.start.items.CarouselModuleHeaderItem
import se.sr.android.news.start.items.sections.CarouselItem
import se.sr.android.structure.SRApplication
import se.sr.android.utils.getScreenSize
import se.sr.core.Crib
import se.sr.core.Modules
import se.sr.metrics.personalization.AppSection
import se.sr.tracker.model.EventTracker
import se.sr.tracker.model.Events
import se.sr.tracker.modelr2.TrackingEvent

/**
 * The live article's related carousel, joined as ArticleLivePageFragment.setupCarousel joins it:
 * a header over the carousel of article cards in the screen's groupie adapter. The list shows the
 * cards' titles under the header, and nothing, header included, while there are no cards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RelatedCarouselTest {

    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }
    private val adapter = MyPageTrackingAdapter<GroupieViewHolder>()
    private val list by lazy { RecyclerView(activity) }
    private val events = mutableListOf<Events>()

    @Before
    fun setUp() {
        activity.setTheme(R.style.AppTheme)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        // Without animations a removed row leaves the screen at the next layout.
        list.itemAnimator = null
        activity.setContentView(list)
        // The header reads its strings through the app's context, which SRApplication sets when
        // it is created; the carousel reports itself to the event tracker of the app's modules.
        val app = SRApplication()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }.invoke(app, activity.application)
        SRApplication::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, app)
        Modules.setUp(Crib<IModule>().apply { addInstance(RecordingTracker(), EventTracker::class.java) })
    }

    /** What ArticleLivePageFragment.setupCarousel does with the view model's carousel. */
    private fun setupCarousel(data: CarouselData): CarouselItem {
        val screenSize = getScreenSize(activity.resources, activity.contentResolver)
        val section = Section()
        val carousel = CarouselItem(
            data.id.toLong(), data.title, AppSection.NULL, "direkt",
            (screenSize.usableSize / 1.5).toInt(), (screenSize.accessibleSize / 1.5).toInt(), true,
        )
        val header = CarouselModuleHeaderItem(data.title, true)
        carousel.onChanged(data.viewData)
        section.add(carousel)
        section.setHeader(header)
        section.setHideWhenEmpty(true)
        adapter.update(mutableListOf(section))
        return carousel
    }

    private fun shownTexts(): List<String> {
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
        )
        list.layout(0, 0, 1080, 1920)
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(list)
    }

    private fun article(id: Int, title: String) =
        CarouselCardViewData.NewsArticleCardViewData(title, id, "", "Ekot", null) {}

    @Test
    fun relatedArticlesShowAsCardsUnderTheirHeaderAndNothingShowsWithoutThem() {
        setupCarousel(CarouselData("Relaterat", 5, emptyList()))
        assertEquals(emptyList<String>(), shownTexts())

        val carousel = setupCarousel(CarouselData("Relaterat", 5, listOf(article(1, "Valet"), article(2, "Vädret"))))
        assertEquals(listOf("Relaterat", "Ekot", "Valet", "Ekot", "Vädret"), shownTexts())
        // Shown once, the carousel has told the tracker it was displayed.
        assertEquals(1, events.count { it is Events.Module.Display })

        // The carousel losing its cards takes the header with it.
        carousel.onChanged(emptyList())
        assertEquals(emptyList<String>(), shownTexts())
    }

    private inner class RecordingTracker : EventTracker {
        override fun send(eventName: String, parametersJson: String) {}
        override fun send(event: Events) {
            events += event
        }
        override fun send(event: TrackingEvent) {}
    }
}
