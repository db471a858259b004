// Stand-in for the log transport's BatchedLogRequest: the log requests sent in one POST.
package unnamed;

import java.util.List;

public final class LogBatch {
    public final List logRequests;

    public LogBatch(List logRequests) {
        this.logRequests = logRequests;
    }
}
