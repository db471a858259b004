// Stand-in for Compose's MutableIntState: an int whose readers recompose when it changes.
package unnamed;

public final class IntState extends StateHolder {
    public IntState(int value) {
        super(value);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
