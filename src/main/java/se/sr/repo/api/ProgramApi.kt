/*
 * Retrofit declarations for the program endpoints, each returning an RxJava Single of the parsed
 * response.
 */
package se.sr.repo.api

import retrofit2.http.GET
import retrofit2.http.Path

import se.sr.repo.api.models.v2.ProgramResponseEntity
import se.sr.repo.api.models.v2.ProgramsResponseEntity

import io.reactivex.rxjava3.core.Single

interface ProgramApi {

    /**
     * The fixed query string asks for the whole list in one response instead of pages.
     */
    @GET("v2/programs/index?format=json&pagination=false")
    fun getAllPrograms(): Single<ProgramsResponseEntity>

    @GET("v2/programs/popular?format=json&pagination=false")
    fun getPopularPrograms(): Single<ProgramsResponseEntity>

    /**
     * programId 42 requests "v2/programs/42?format=json".
     */
    @GET("v2/programs/{id}?format=json")
    fun getProgram(@Path(ID) programId: Int): Single<ProgramResponseEntity>

    companion object {
        private const val ID = "id"
    }
}
