/*
 * Holds the program categories parsed from a categories response.
 */
package se.sr.repor2.api.models.v2

data class ProgramsCategoryResponse(val programcategories: List<ProgramCategoryEntity>)
