/*
 * Holds five ComposableBlock constants, each pairing a fixed int key with one lambda and passing
 * false as the third argument. Three of them wrap ComposeLambdaFactory instances, and
 * ComposeLambdaFactory reads four of them back when invoked.
 */
package ui.lambda;

import composables.ComposableBlock;

public abstract class LambdaConstants {
    public static final ComposableBlock lambdaBody = new ComposableBlock(-798902813, ComposeLambdaFactory.contentLambda, false);
    public static final ComposableBlock lambdaFooter = new ComposableBlock(-603673575, ComposeLambdaFactory.bottomBarLambda, false);
    public static final ComposableBlock lambdaHeader = new ComposableBlock(1759927700, ContentLambdas.headerContent, false);
    public static final ComposableBlock lambdaItem = new ComposableBlock(-258342875, ContentLambdas.itemContent, false);
    public static final ComposableBlock lambdaTitle = new ComposableBlock(-300786184, ComposeLambdaFactory.topBarLambda, false);
}
