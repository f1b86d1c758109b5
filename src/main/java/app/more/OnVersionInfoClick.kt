/*
 * A version-info click passed as an ExportResult, carrying the version string.
 */
package app.more

data class OnVersionInfoClick(
    val version: String
) : ExportResult()
