// Stand-in for Compose's rememberComposableLambda: keeps one wrapper per call site and hands it the newest block.
package unnamed;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        ComposableLambda lambda;
        if (remembered == CompositionSlots.EMPTY) {
            lambda = new ComposableLambda(key);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableLambda) remembered;
        }
        lambda.update(block);
        return lambda;
    }
}
