// Stand-in for Compose's rememberComposableLambda under its obfuscated name: hands each call to ComposableLambdas.
package unnamed;

public final class hw1 {
    private hw1() {}

    public static ComposableLambda b(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberLambda(key, block, composer);
    }
}
