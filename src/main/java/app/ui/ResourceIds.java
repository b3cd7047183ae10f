package app.ui;

/**
 * Shared static array; its elements can be overwritten by any caller, affecting every reader.
 */
public final class ResourceIds {
    // Attribute resource ids
    public static final int[] ids = {2130969097, 2130969358, 2130969394};
}
