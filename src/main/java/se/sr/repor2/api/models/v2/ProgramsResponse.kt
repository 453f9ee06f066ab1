/*
 * Holds a non-null list of ProgramEntity items, plus an optional list id and pagination.
 */
package se.sr.repor2.api.models.v2

data class ProgramsResponse(
    val listid: String?,
    val programs: List<ProgramEntity>,
    val pagination: PaginationEntity?
)
