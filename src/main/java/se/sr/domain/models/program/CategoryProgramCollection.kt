package se.sr.domain.models.program

/**
 * The program cards of one category. The category endpoint answers with the same shape as every
 * other program card collection, so this is that type under the name the category screens use.
 */
typealias CategoryProgramCollection = ProgramCardCollection
