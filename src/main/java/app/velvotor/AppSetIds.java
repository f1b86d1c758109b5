package app.velvotor;

import T3.d_2;

public abstract class AppSetIds {

    public static final d_2 velvoTorFeature = new d_2("app_set_id", 1L);
    /**
     * allKeys must list every constant declared here; today only velvoTorFeature.
     */
    public static final d_2[] allKeys = {velvoTorFeature};
}
