// Stand-in for Play Services' BaseGmsClient: asks the bound service for its interface, or reports the failure.
package com.google.android.gms.common.internal;

import java.util.Set;

public class a {
    /** The scopes the client asks for. */
    public Set w;
    /** Holds the listener told of a failed connection; null when none. */
    public FailureListener o;
    /** The last request for the remote service: its account accessor and scopes. */
    public Object requestedAccessor;
    public Set requestedScopes;
    public int requests;

    public a(Set scopes, FailureListener failureListener) {
        this.w = scopes;
        this.o = failureListener;
    }

    // getRemoteService: the stand-in has no service to call, so it records the request.
    public void m(Object accountAccessor, Set scopes) {
        requestedAccessor = accountAccessor;
        requestedScopes = scopes;
        requests++;
    }

    public static final class FailureListener {
        public final Object callback;

        public FailureListener(Object callback) {
            this.callback = callback;
        }
    }
}
