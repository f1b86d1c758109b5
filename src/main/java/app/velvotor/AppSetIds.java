package app.velvotor;

import com.google.android.gms.common.Feature;

public abstract class AppSetIds {

    public static final Feature velvoTorFeature = new Feature("app_set_id", 1L);
    /**
     * allKeys must list every constant declared here; today only velvoTorFeature.
     */
    public static final Feature[] allKeys = {velvoTorFeature};
}
