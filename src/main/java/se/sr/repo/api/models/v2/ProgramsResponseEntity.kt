package se.sr.repo.api.models.v2

data class ProgramsResponseEntity(val copyright: String,
                                  val programs: List<ProgramEntity>)
