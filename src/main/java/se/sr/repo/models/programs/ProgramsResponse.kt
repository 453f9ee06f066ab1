package se.sr.repo.models.programs

import com.google.gson.annotations.SerializedName
import se.sr.repo.models.Pagination

/**
 * Programs are read through the IProgram deserializer registered on Api.gson.
 */
data class ProgramsResponse(
    val programs: List<IProgram>,
    @SerializedName("provider")
    val preferredProvider: String?,
    val pagination: Pagination?,
)
