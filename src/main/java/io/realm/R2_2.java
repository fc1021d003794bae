package io.realm;

// Accessors of the PusherDataEntity proxy.
public interface R2_2 {
    /**
     * Returns the format value, which may be null.
     */
    String O4();

    void l1(String format);

    void r(String url);

    String t();
}
