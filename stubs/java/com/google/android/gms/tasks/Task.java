// Stand-in for Play Services' Task: an already finished result, handed to the success listener when there is one.
package com.google.android.gms.tasks;

public final class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (result != null) {
            listener.onSuccess(result);
        }
        return this;
    }
}
