/*
 * Holds three composables that render PushProgramsView in different states. Two use Loaded states
 * built from the same program item and three podcast items, and one uses Error. Each PodcastItem
 * gets its own MutableStateFlow, so the toggle values start independently of each other. Every
 * click lambda does nothing.
 */
package se.sr.android.mypage.push.composables

import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.MutableStateFlow

import se.sr.android.mypage.push.PushProgramViewModel
import se.sr.domain.models.pod.ProgramPushSettings
import se.sr.domain.models.pod.ProgramPushSettingsItem

object ComposableSingletonsPushProgramsView {

  /**
   * Builds a Loaded state with an empty second string in ProgramPushSettings and false as the last
   * Loaded argument. The podcast list mixes one false flow with two true flows, and its third
   * title is long enough to wrap.
   */
  internal val lambda_1: @Composable () -> Unit = {
      PushProgramsView(
          PushProgramViewModel.PushProgramsState.Loaded(
              ProgramPushSettings(
                  listOf(ProgramPushSettingsItem(1, "Program Name", "")),
                  "",
                  "H\u00e4r kan du v\u00e4lja vilka poddar du vill ha notiser ifr\u00e5n. Du f\u00e5r en notis n\u00e4r ett nytt avsnitt sl\u00e4pps.",
                  true,
              ),
              listOf(
                  PushProgramViewModel.PodcastItem("title_0", "", MutableStateFlow(false), 1, { }),
                  PushProgramViewModel.PodcastItem("title_1", "", MutableStateFlow(true), 1, { }),
                  PushProgramViewModel.PodcastItem(
                      "A title longer than the others to see how it looks when it wraps around the screen.",
                      "",
                      MutableStateFlow(true),
                      1,
                      { },
                  ),
              ),
              false,
          ),
          {},
      )
  }

  /**
   * Differs from lambda_1 in three arguments: ProgramPushSettings gets a non-empty second string
   * and a different third string, and the last Loaded argument is true. The program item and
   * podcast items are built the same way as in lambda_1.
   */
  internal val lambda_2: @Composable () -> Unit = {
      PushProgramsView(
          PushProgramViewModel.PushProgramsState.Loaded(
              ProgramPushSettings(
                  listOf(ProgramPushSettingsItem(1, "Program Name", "")),
                  "Kom ig\u00e5ng med pushnotiser",
                  "N\u00e4r du f\u00f6ljer poddar kan du v\u00e4lja om du vill ha notiser n\u00e4r nya avsnitt sl\u00e4pps. Kom ig\u00e5ng genom att v\u00e4lja vilka poddar du vill f\u00f6lja och ha notiser ifr\u00e5n.",
                  true,
              ),
              listOf(
                  PushProgramViewModel.PodcastItem("title_0", "", MutableStateFlow(false), 1, { }),
                  PushProgramViewModel.PodcastItem("title_1", "", MutableStateFlow(true), 1, { }),
                  PushProgramViewModel.PodcastItem(
                      "A title longer than the others to see how it looks when it wraps around the screen.",
                      "",
                      MutableStateFlow(true),
                      1,
                      { },
                  ),
              ),
              true,
          ),
          {},
      )
  }

  /**
   * Error carries no data, so only the state and an empty callback are passed.
   */
  internal val lambda_3: @Composable () -> Unit = {
      PushProgramsView(PushProgramViewModel.PushProgramsState.Error, {})
  }
}
