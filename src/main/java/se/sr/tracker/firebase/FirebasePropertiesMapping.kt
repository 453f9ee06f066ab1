/*
 * Maps each UserProperties subtype to the user-property name and string value sent to Firebase
 * Analytics; FirebaseTracker.send(UserProperties) calls both functions for every property it
 * records.
 */
package se.sr.tracker.firebase

import se.sr.tracker.model.UserProperties

/**
 * The when has no else branch, so every subtype must have a key here; a new subtype needs an entry
 * both here and in asFirebaseValue before this compiles.
 */
fun UserProperties.asFirebaseName(): String {
    return when (this) {
        is UserProperties.P4Channel -> "vald_p4_kanal"
        is UserProperties.PushEnabled -> "push"
        is UserProperties.PushSettingVMA -> "push_vma"
        is UserProperties.PushSettingNews -> "push_ekot"
        is UserProperties.PushSettingPod -> "push_podd"
        is UserProperties.PushSettingSports -> "push_sport"
        is UserProperties.PushSettingSamiNews -> "push_sameradion"
        is UserProperties.PushSettingFinnishNews -> "push_finska"
        is UserProperties.PushSettingLocalNews -> "push_lokalt"
        is UserProperties.DataCollectionEnabled -> "datainsamling"
        is UserProperties.AutoplayEnabled -> "autoplay_toggle"
        is UserProperties.ExperimentName -> "experimentnamn"
        is UserProperties.ExperimentValue -> "experimentvarde"
        is UserProperties.StartPageExperimentName -> "startTestName"
        is UserProperties.StartPageExperimentValue -> "startTestValue"
        is UserProperties.NumberOfFavorites -> "antal_favoriter"
    }
}

/**
 * Values returned as they are already are Strings; the rest go through toString, so for example a
 * Boolean true or an Int 3 becomes "true" or "3". Nothing is truncated here; FirebaseTracker cuts
 * the result to 36 characters before setting it.
 */
fun UserProperties.asFirebaseValue(): String {
    return when (this) {
        is UserProperties.P4Channel -> value
        is UserProperties.PushEnabled -> value.toString()
        is UserProperties.PushSettingVMA -> value.toString()
        is UserProperties.PushSettingNews -> value.toString()
        is UserProperties.PushSettingPod -> value.toString()
        is UserProperties.PushSettingSports -> value.toString()
        is UserProperties.PushSettingSamiNews -> value.toString()
        is UserProperties.PushSettingFinnishNews -> value.toString()
        is UserProperties.PushSettingLocalNews -> value
        is UserProperties.DataCollectionEnabled -> value.toString()
        is UserProperties.AutoplayEnabled -> value.toString()
        is UserProperties.ExperimentName -> value
        is UserProperties.ExperimentValue -> value
        is UserProperties.StartPageExperimentName -> value
        is UserProperties.StartPageExperimentValue -> value
        is UserProperties.NumberOfFavorites -> value.toString()
    }
}
