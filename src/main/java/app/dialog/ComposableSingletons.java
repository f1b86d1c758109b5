/*
 * Holds two shared h0.a_2 instances that wrap DialogButtonContent's accept and decline button
 * content.
 */
package app.dialog;

public abstract class ComposableSingletons {
    public static final h0.a_2 primaryLambda = new h0.a_2(-50304207, DialogButtonContent.acceptButton, false);

    public static final h0.a_2 secondaryLambda = new h0.a_2(-1142286630, DialogButtonContent.declineButton, false);

}
