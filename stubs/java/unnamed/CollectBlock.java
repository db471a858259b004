// Stand-in for the block of kotlinx.coroutines' flow { ... } builder: it emits into a collector.
package unnamed;

public interface CollectBlock {
    void run(ValueCollector collector);
}
