// Stand-in for kotlinx.coroutines' FlowCollector: receives the values a flow emits.
package unnamed;

public interface ValueCollector {
    void emit(Object value);
}
