package spin.wheel;

/**
 * Holder for a single wheel index value.
 * */
public class SpinIndex {

    /**
     * Public and mutable; holders share one value by reference.
     */
    public int value;
    public SpinIndex(int value) {
        this.value = value;
    }
}
