/*
 * Reports clicks in "Min Sida" as the "min_sida" event. asSection puts each Entrance into one of
 * three private Section groups. asBundle then writes the section label, the entrance label and a
 * fixed screen name. Callers choose only the Entrance, and the section and screen name follow from
 * it.
 */
package se.sr.tracker.modelr2

import android.os.Bundle

/**
 * Description: Tracking av alla klick i "Min Sida".
 *
 */
class MyPageClickEvent(private val entrance: Entrance) : TrackingEvent {

    /**
     * This is not an override like name. It is a constant that asBundle writes under "skarmnamn".
     */
    val screenName: String = "Min Sida"

    /**
     * The when is an expression over the enum, so every Entrance must appear in a branch or the
     * code won't compile. For example, SETTINGS_P4 gives Section.SETTINGS, which is sent as
     * "Inställningar".
     */
    private fun asSection(entrance: Entrance) =
            when(entrance) {
                Entrance.LISTEN_NEW, Entrance.LISTEN_PROGRAM,
                Entrance.LISTEN_MY_LIST, Entrance.LISTEN_DOWNLOAD, Entrance.LISTEN_HISTORY ->
                    Section.LISTEN
                Entrance.SETTINGS_PUSH, Entrance.SETTINGS_ALARM, Entrance.SETTINGS_P4,
                Entrance.SETTINGS_WEATHER, Entrance.SETTINGS_FAVOURITE, Entrance.SETTINGS_COLOR,
                Entrance.SETTINGS_SOUND, Entrance.SETTINGS_AUTO_PLAY,
                Entrance.SETTINGS_WIFI_DOWNLOAD, Entrance.SETTINGS_PERSONALIZATION,
                Entrance.SETTINGS_PERSONALIZATION_INFO, Entrance.SETTINGS_START_PAGE ->
                    Section.SETTINGS
                Entrance.CONTACT_SUPPORT, Entrance.CONTACT_CONTACTS, Entrance.CONTACT_PERSONAL_DATA,
                Entrance.CONTACT_ABOUT_US, Entrance.CONTACT_LICENCE ->
                    Section.CONTACT
            }

    override val name: String = "min_sida"

    override fun asBundle() = Bundle().apply {
        putFirebaseString("sektion", asSection(entrance).value)
        putFirebaseString("ingang", entrance.value)
        putFirebaseString("skarmnamn", screenName)
    }

    /**
     * The prefix of each constant matches the Section that asSection gives it. A new constant also
     * needs a branch there.
     */
    enum class Entrance(val value: String) {
        LISTEN_NEW("Nya avsnitt"),
        LISTEN_PROGRAM("Poddar jag följer"),
        LISTEN_MY_LIST("Min lista"),
        LISTEN_DOWNLOAD("Nedladdat"),
        LISTEN_HISTORY("Lyssningshistorik"),

        SETTINGS_PUSH("Pushnotiser"),
        SETTINGS_ALARM("Väckarklocka"),
        SETTINGS_P4("P4-kanal"),
        SETTINGS_WEATHER("Väderstation"),
        SETTINGS_START_PAGE("Välj startsida"),
        SETTINGS_FAVOURITE("Favoritkanal"),
        SETTINGS_COLOR("Färgtema"),
        SETTINGS_SOUND("Ljudkvalite"),
        SETTINGS_AUTO_PLAY("Spela nästa ljud automatiskt"),
        SETTINGS_WIFI_DOWNLOAD("Nedladdning endast via wifi"),
        SETTINGS_PERSONALIZATION("Personliga tips"),
        SETTINGS_PERSONALIZATION_INFO("Läs mer om personliga tips och statistik"),

        CONTACT_SUPPORT("Supportforum"),
        CONTACT_CONTACTS("Kontakta oss"),
        CONTACT_PERSONAL_DATA("Om personuppgifter"),
        CONTACT_ABOUT_US("Om företaget"),
        CONTACT_LICENCE("Licenser")
    }

    /**
     * The enum is private, so only the value of asSection's result leaves this class.
     */
    private enum class Section(val value: String) {
        LISTEN("Min lyssning"),
        SETTINGS("Inställningar"),
        CONTACT("Kontakt och hjälp")
    }
}
