// Stand-in for Play Services' OnSuccessListener: told a Task's result.
package unnamed;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
