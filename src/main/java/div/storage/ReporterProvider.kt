/*
 * Acts as a no-argument function picked by action: 0 returns the reporter from the provider, and
 * any other value returns a ReportingCallback built with 21.
 */
package div.storage

import histogram.ParsingHistogramReporter
import reporting.ReportingCallback

internal class ReporterProvider(
    private val provider: dc.a_2<ParsingHistogramReporter>,
    private val action: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (action) {
            0 -> provider.get()
            else -> {
                lazy(ReporterProvider(provider, 0))
                ReportingCallback(21)
            }
        }
    }
}
