/*
 * SessionStore built on Realm, privately holding separate auth and global configurations plus a
 * SessionManager.
 */
package app.session.realm

import io.realm.RealmConfiguration
import manager.SessionManager
import store.SessionStore

class RealmSessionStore(
    private val realmConfigurationAuth: RealmConfiguration,
    private val realmConfigurationGlobal: RealmConfiguration,
    private val sessionManager: SessionManager
) : SessionStore
