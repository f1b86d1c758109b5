package theme;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class Defaults {
    /**
     * The first access to Defaults builds this local and then the unstored static one below.
     */
    public static final DynamicProvidableCompositionLocal styleOne =
            new DynamicProvidableCompositionLocal(SnapshotStateKt.structuralEqualityPolicy(), () -> DefaultDimensions.defaults);

    static {
        // Created during class initialization but not stored.
        new StaticProvidableCompositionLocal(() -> ColorScheme.instance);
    }
}
