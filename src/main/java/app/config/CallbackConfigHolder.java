/*
 * Builds one Module when the class loads, passes it to SwitchLambda(26) for setup, then exposes it
 * as callbackConfig.
 */
package app.config;

import app.main.SwitchLambda;

import modules.Module;

public abstract class CallbackConfigHolder {
    public static final Module callbackConfig;

    static {
        SwitchLambda registry = new SwitchLambda(26);
        Module setup = new Module();
        registry.invoke(setup);
        callbackConfig = setup;
    }
}
