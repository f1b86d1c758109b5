package illustration

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.pelvivia.app.R

/** The picture beside or above the onboarding's data screen buttons: the app's logo. */
@Composable
fun Illustration(modifier: Modifier?) {
    Image(
        painter = painterResource(R.drawable.logo),
        contentDescription = null,
        modifier = (modifier ?: Modifier).fillMaxSize().padding(32.dp),
    )
}
