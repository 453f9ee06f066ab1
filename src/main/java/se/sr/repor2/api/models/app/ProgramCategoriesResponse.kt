/*
 * Wraps a list of program category entries as one response object.
 */
package se.sr.repor2.api.models.app

data class ProgramCategoriesResponse(val items: List<ProgramCategoriesEntity>)
