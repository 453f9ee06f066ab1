package se.sr.metrics.personalization

//Peach App Section, will impact api parameters section
enum class AppSection(val value: String) {
    /**
     * The value strings are sent as the section parameter, so renaming them changes the reported
     * data.
     */
    HOME("home"),
    MY_PAGE("myPage"),
    RECOMMENDED_EPISODES("recommendedEpisodes"),
    EPISODE_DETAIL("episodeDetail"),
    NULL("null"),
}
