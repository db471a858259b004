// Stand-in for Play Services' ConnectionResult: the error code of a connection attempt, 0 for success.
package unnamed;

public final class ConnectionResult {
    public final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }
}
