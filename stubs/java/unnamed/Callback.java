// Stand-in for Play Services' connection progress callback: the result of binding to the service.
package unnamed;

public interface Callback {
    void onResult(ConnectionResult connectionResult);
}
