/*
 * Checks that ImageUrl.getImageUrl sets the preset query parameter from the chosen Preset: it is
 * added to a URL that has none, and it replaces an existing one while other parameters stay.
 */
package se.sr.core.utils

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageUrlTest {

    @Test
    fun presetIsAddedOrReplacedOnce() {
        val plain = ImageUrl.getImageUrl("https://static-cdn.example/images/2071/1.jpg", ImageUrl.Preset.THUMB_WIDE)
        assertEquals("api-thumbnail-wide-medium", Uri.parse(plain).getQueryParameter("preset"))

        val withPreset = ImageUrl.getImageUrl(
            "https://static-cdn.example/images/2071/1.jpg?preset=api-default-square&w=2",
            ImageUrl.Preset.LARGE,
        )
        val uri = Uri.parse(withPreset)
        // getQueryParameters returns every value, so a one-element list shows the old preset was
        // replaced, not kept beside the new one.
        assertEquals(listOf("api-fullwidth-large"), uri.getQueryParameters("preset"))
        assertEquals("2", uri.getQueryParameter("w"))
    }
}
