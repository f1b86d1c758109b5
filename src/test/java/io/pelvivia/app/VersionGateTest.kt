/*
 * Runs the app's start-up version check against remote config values from a temporary properties
 * file. The system property firebase.remoteconfig.file gives that file's path to the remote config
 * fetch. Each test reads the outcome from the MainNavigation log, and the required-update test
 * also checks the dialog texts.
 */
package io.pelvivia.app

import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The version gate: the app checks its version code (1) against remote config when it starts. */
@RunWith(RobolectricTestRunner::class)
class VersionGateTest {
    @Before
    fun freshDevice() = AppHost.freshInstall()

    @After
    fun tearDown() {
        // System properties are process-wide, so the path is cleared here; left set, a later
        // test's fetch would still read this file.
        System.clearProperty("firebase.remoteconfig.file")
        stopKoin()
    }

    private fun remoteConfig(json: String) {
        val file = File.createTempFile("remote-config", ".properties").apply { deleteOnExit() }
        // The file holds one key whose value is the JSON, so the app parses minVersion and
        // maxVersion from a single string.
        file.writeText("evolfivy_play_console_actual_remote_config=$json\n")
        System.setProperty("firebase.remoteconfig.file", file.path)
    }

    private fun versionLog(message: String): Boolean =
        ShadowLog.getLogsForTag("MainNavigation").any { it.msg == message }

    @Test
    fun aRemoteMinimumAboveTheAppsVersionMakesTheUpdateRequiredAndShowsTheUpdateDialog() {
        // Version 1 is below minVersion 2, so the update is required and the dialog follows.
        remoteConfig("""{"minVersion":2,"maxVersion":3}""")
        AppHost.start()
        AppHost.settle { versionLog("Version deprecated (localVersion=1)") }
        assertTrue(ShadowLog.getLogsForTag("MainNavigation").map { it.msg }.toString(), versionLog("Version deprecated (localVersion=1)"))

        AppHost.settle { "Update available" in AppHost.dialogTexts() }
        assertTrue(AppHost.dialogTexts().toString(), AppHost.dialogTexts().containsAll(listOf("Update available", "Update")))
        assertTrue(AppHost.dialogTexts().toString(), AppHost.dialogTexts().any { "exporting your data. Your habits and progress will be kept. Update now" in it })
    }

    @Test
    fun aVersionFromTheMinimumUpToTheLatestIsOfferedAnUpdate() {
        // Version 1 is within minVersion 1 and maxVersion 2, so an update is only suggested.
        remoteConfig("""{"minVersion":1,"maxVersion":2}""")
        AppHost.start()
        AppHost.settle { versionLog("Should suggest update (localVersion=1)") }
        assertTrue(ShadowLog.getLogsForTag("MainNavigation").map { it.msg }.toString(), versionLog("Should suggest update (localVersion=1)"))
    }
}
