/*
 * Callback returning a Boolean chosen by mode: modes 0 and 1 test whether the collection contains
 * the value, and any other mode trims a List down to the collection's elements.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionPredicate implements ValueCallback {
    public final byte mode;
    public final Collection collection;

    public CollectionPredicate(Collection collection, byte mode) {
        this.mode = mode;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object value) {
        boolean result;
        switch (this.mode) {
            case 0:
                result = this.collection.contains(value);
                break;
            case 1:
                result = this.collection.contains(value);
                break;
            default:
                // This changes the passed list and returns true only if retainAll removed
                // something.
                result = ((List) value).retainAll(this.collection);
        }
        return Boolean.valueOf(result);
    }
}
