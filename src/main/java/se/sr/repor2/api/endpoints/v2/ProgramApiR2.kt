/*
 * Declares suspend Retrofit calls for popular programs, both paged and unpaged, for the full
 * program index, and for a single program looked up by id.
 */
package se.sr.repor2.api.endpoints.v2

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import se.sr.repor2.api.models.v2.ProgramResponse
import se.sr.repor2.api.models.v2.ProgramsResponse

interface ProgramApiR2 {

    companion object {
        private const val ID = "id"
        private const val SIZE = "size"
        private const val PAGE = "page"
    }
    /**
     * Same path as getPopularPrograms, but with pagination=false and no size or page.
     */
    @GET("v2/programs/popular?format=json&pagination=false")
    suspend fun getAllPopularPrograms(): Response<ProgramsResponse?>

    @GET("v2/programs/popular?format=json")
    suspend fun getPopularPrograms(
        @Query(SIZE) pageSize: Int,
        @Query(PAGE) page: Int
    ): Response<ProgramsResponse?>

    /**
     * Retrofit substitutes programId for {id} in the path and URL-encodes it.
     */
    @GET("v2/programs/{id}?format=json")
    suspend fun getProgram(
        @Path(ID) programId: Int
    ): Response<ProgramResponse?>

    @GET("v2/programs/index?format=json&pagination=false")
    suspend fun getAllPrograms(): Response<ProgramsResponse>
}
