/*
 * Feeds fixed inputs through the channel entity's toModel, the app API image mapper asImage and
 * NewsTab.asRequestParamsOrNull, and checks each mapped field, including the cases that map to
 * null.
 */
package se.sr.repo

import android.app.Application
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.android.models.channel.Channel
import se.sr.domain.models.Size
import se.sr.repo.models.channels.ChannelEntity
import se.sr.repo.models.channels.Liveaudio
import se.sr.repo.models.channels.toModel
import se.sr.repo.models.news.NewsTab
import se.sr.repo.stores.news.NewsUseCase
import se.sr.repo.stores.news.asRequestParamsOrNull
import se.sr.repor2.api.models.app.ImagesEntity
import se.sr.repor2.services.util.asImage

/**
 * The data-layer mappers the channel list, the app API's images and the news tabs go through.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataMappersTest {

    /**
     * Only the color, type and template image vary. The fixed fallback image carries a query
     * string, so the test can tell which of the two images was taken.
     */
    private fun entity(color: String, type: String, template: String?) = ChannelEntity(
        164, "Kanal Ett", color, "Nyheter dygnet runt", "https://web.example/kanal-ett",
        Liveaudio(164, "https://live.example/164.m3u8", "/app/direkt/kanal ett"),
        template, "https://img.example/164.png?preset=api-default-square", null, type, null
    )

    @Test
    fun channelEntityToModel() {
        // A six-digit hex color gains a full alpha: "31a1bd" becomes 0xFF31A1BD. The stat key and
        // sound address come from the Liveaudio part, and the image comes from the template when
        // there is one.
        val channel = entity("31a1bd", "Rikskanal", "https://img.example/164.png").toModel()
        assertEquals(164, channel.id)
        assertEquals(0xFF31A1BD.toInt(), channel.color)
        assertEquals(Channel.Type.NATIONAL, channel.type)
        assertEquals("Nyheter dygnet runt", channel.info)
        assertEquals("/app/direkt/kanal ett", channel.statKey)
        assertEquals(Uri.parse("https://live.example/164.m3u8"), channel.soundUrl)
        assertEquals(Uri.parse("https://img.example/164.png"), channel.imageUrl)

        // A color that does not parse maps to null. With no template, the image falls back to the
        // square address with its query kept.
        val other = entity("not a color", "Fler kanaler", null).toModel()
        assertNull(other.color)
        assertEquals(Channel.Type.OTHER, other.type)
        assertEquals(Uri.parse("https://img.example/164.png?preset=api-default-square"), other.imageUrl)
        // A type string the mapper does not know gives a null type rather than OTHER.
        assertNull(entity("000000", "Okänd", null).toModel().type)
    }

    @Test
    fun appApiImagesToImage() {
        // The first variant becomes Size(160, 90) in the result. The second has no address and is
        // left out of the image's variants.
        val variants = listOf(
            ImagesEntity.ImageVariantEntity(90, Uri.parse("https://img.example/a-160.jpg"), 160),
            ImagesEntity.ImageVariantEntity(360, null, 640),
        )
        // When both square and wide images are given, the wide one is used, as its photographer
        // "Wide" shows.
        val wide = ImagesEntity(
            ImagesEntity.Square1x1("", "Square", variants),
            ImagesEntity.Wide16x9("", "Wide", variants),
            null,
        ).asImage()!!
        assertEquals("Wide", wide.photographer)
        assertEquals(listOf(Size(160, 90)), wide.variants.map { it.size })
        assertEquals(Uri.parse("https://img.example/a-160.jpg"), wide.variants.single().url)

        // With only a tall image, that image is used.
        assertEquals("Tall", ImagesEntity(null, null, ImagesEntity.Tall5x7("", "Tall", variants)).asImage()!!.photographer)
        assertNull(ImagesEntity(null, null, null).asImage())
        // A square image whose only variant has no address gives no image at all.
        assertNull(ImagesEntity(ImagesEntity.Square1x1("", "", listOf(variants[1])), null, null).asImage())
    }

    @Test
    fun newsTabToRequestParams() {
        val age = NewsUseCase.STANDARD_NEWS_MAX_AGE
        assertEquals(NewsUseCase.RequestParams.Local(210, age), NewsTab.LOCAL("210").asRequestParamsOrNull())
        assertNull(NewsTab.LOCAL(null).asRequestParamsOrNull())
        assertEquals(NewsUseCase.RequestParams.Curated("c1", 0L), NewsTab.CURATED("c1", "curated").asRequestParamsOrNull(forceRefresh = true))
        assertEquals(NewsUseCase.RequestParams.Other("ekot", age), NewsTab.OTHER("ekot", "news", true).asRequestParamsOrNull())
    }
}
