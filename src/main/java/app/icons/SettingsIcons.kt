package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the privacy switches (app.consent.ConsentScreen). */
val SwitchIcon: ImageVector = Icons.Filled.CheckCircle

/** The icon of the vibration switch (app.vibration.VibrationCardContent). */
val VibrationIcon: ImageVector = Icons.Filled.Notifications
