// Stand-in for kotlinx.coroutines.flow's FlowCollector: the collector a flow emits into.
package unnamed;

public interface fr {
}
