/*
 * Holds an identified, titled collection of program cards as one response.
 */
package se.sr.repor2.api.models.app

data class ProgramCollectionResponse(val id: Int, val items: List<ProgramCardViewEntity>, val title: String)
