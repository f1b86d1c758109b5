package theme;

import Z.O_2;
import Z.x_2;

import app.navigation.RouteProvider;

public abstract class Defaults {
    /**
     * The first access to Defaults builds this x_2 and then the unstored O_2 below.
     */
    public static final x_2 styleOne =
            new x_2(new RouteProvider(11));

    static {
        // Created during class initialization but not stored.
        new O_2(new RouteProvider(12));
    }
}
