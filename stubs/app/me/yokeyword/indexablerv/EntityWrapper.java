package me.yokeyword.indexablerv;

/** Stand-in for indexablerecyclerview's EntityWrapper (not served): one item of the list. */
public class EntityWrapper<T> {

    private final T data;
    private final int originalPosition;

    EntityWrapper(T data, int originalPosition) {
        this.data = data;
        this.originalPosition = originalPosition;
    }

    public T getData() {
        return data;
    }

    public int getOriginalPosition() {
        return originalPosition;
    }
}
