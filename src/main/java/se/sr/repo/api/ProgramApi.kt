package se.sr.repo.api

import retrofit2.http.GET as f_2
import retrofit2.http.Path as s_2

import se.sr.repo.api.models.v2.ProgramResponseEntity
import se.sr.repo.api.models.v2.ProgramsResponseEntity

import io.reactivex.rxjava3.core.Single as t_2

interface ProgramApi {

    /**
     * Returns the whole list in one response because pagination is turned off.
     */
    @f_2("v2/programs/index?format=json&pagination=false")
    fun getAllPrograms(): t_2<ProgramsResponseEntity>

    @f_2("v2/programs/popular?format=json&pagination=false")
    fun getPopularPrograms(): t_2<ProgramsResponseEntity>

    /**
     * The {id} placeholder is filled from programId through the ID constant.
     */
    @f_2("v2/programs/{id}?format=json")
    fun getProgram(@s_2(ID) programId: Int): t_2<ProgramResponseEntity>

    companion object {
        private const val ID = "id"
    }
}
