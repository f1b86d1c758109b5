package version

/** The outcome of one version check against remote config (app.main.VersionCheckCoroutine). */
sealed interface VersionCheckResult

/** The installed version is below the remote minimum: an update is required. */
data object VersionDeprecated : VersionCheckResult

/** The installed version is supported but below the remote latest: an update is suggested. */
data object UpdateSuggested : VersionCheckResult

/** The installed version is the remote latest or newer. */
data object VersionUpToDate : VersionCheckResult

/** Remote config could not be fetched, activated or read. */
data object VersionCheckFailed : VersionCheckResult
