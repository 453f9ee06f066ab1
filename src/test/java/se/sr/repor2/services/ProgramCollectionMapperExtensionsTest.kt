package se.sr.repor2.services

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.sr.domain.util.Resource
import se.sr.repor2.api.endpoints.app.di.AppApiModule
import se.sr.repor2.repository.di.ProgramCollectionRepositoryModule
import se.sr.repor2.services.di.ProgramCollectionServiceModule

/**
 * The program collection, as the app API's answer reaches the repository the component's modules
 * make: a card whose tall artwork lists no variants gets no image, the other cards keep theirs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgramCollectionMapperExtensionsTest {

    private fun card(id: Int, variants: String) =
        """{"id":$id,"name":"Program $id","description":"","images":{"tall5x7":{"altText":"","photographer":"","variants":$variants}}}"""

    @Test
    fun aCardWithAnEmptyVariantListHasNoImage() = runBlocking {
        val tall = """[{"url":"https://static.example/201.jpg","width":400,"height":560}]"""
        val body = """{"id":0,"title":"Utvalda program","items":[${card(201, tall)},${card(202, "[]")}]}"""
        // The app API's answer, given to the app's Retrofit as its server would send it.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val repository = ProgramCollectionRepositoryModule().providesProgramCollectionRepository(
            ProgramCollectionServiceModule().provideProgramCollectionService(AppApiModule().provideAppApiR2(client))
        )

        val cards = (repository.getProgramCollection() as Resource.Success).data.programCards

        assertEquals(listOf(201 to Uri.parse("https://static.example/201.jpg"), 202 to null), cards.map { it.programId to it.image })
    }
}
