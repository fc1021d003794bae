/*
 * Callback that takes a model together with an ObjectChangeSet.
 */
package io.realm;

public interface R0_2<T extends RealmModel> {

    void a(T model, ObjectChangeSet changeSet);
}
