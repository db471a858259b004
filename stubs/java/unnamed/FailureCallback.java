// Stand-in for Play Services' OnConnectionFailedListener.
package unnamed;

public interface FailureCallback {
    void onFailed(ConnectionResult connectionResult);
}
