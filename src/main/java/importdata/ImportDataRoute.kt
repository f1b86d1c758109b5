/*
 * The import-data destination's route, and a controller shortcut to it.
 */
package importdata

import androidx.navigation.NavHostController
import kotlinx.serialization.Serializable

@Serializable
object ImportDataRoute

fun NavHostController.navigateToImportDataScreen() {
    navigate(ImportDataRoute)
}
