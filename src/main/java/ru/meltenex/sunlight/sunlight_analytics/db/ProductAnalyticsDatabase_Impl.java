package ru.meltenex.sunlight.sunlight_analytics.db;

import androidx.annotation.NonNull;
import androidx.room.f_2;
import androidx.room.n_2;
import androidx.room.u;

import j1.g_2;
import j1.h_2;

import h1.a_2;

import events2.EventDao_Impl;
import events2.EventRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database holding the single events table at schema version 2.
 */
public final class ProductAnalyticsDatabase_Impl extends ProductAnalyticsDatabase {
  /**
   * Volatile so the double-checked lazy creation in eventDao() publishes a fully built DAO to
   * other threads.
   */
  private volatile EventRepository _analyticsDao;

  @Override
  protected h_2 h(f_2 config) {
    // The version number and the two hashes passed below must agree with the schema written in
    // a(); Room compares the stored identity hash on open.
    final u _openCallback = new u(config, new u.b_2(2) {
      @Override
      public void a(g_2 _db) {
        _db.r("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL, `state` TEXT NOT NULL, `type` TEXT NOT NULL, `content` TEXT NOT NULL)");
        _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that later opens compare against; it must equal the first hash
        // argument of the open helper.
        _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '531d25a7d35329e9cb30df16aaa618ca')");
      }

      @Override
      public void b(g_2 _db) {
        // Destructive path: the events table and all queued events are dropped before registered
        // callbacks run.
        _db.r("DROP TABLE IF EXISTS `events`");
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // The database reference is stored before internal setup and callbacks so that they can
        // use it.
        ProductAnalyticsDatabase_Impl.this.a = _db;
        w(_db);
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        i1.b_2.b(_db);
      }

      // Compares the expected schema of the events table with the one found on disk
      @Override
      public u.c_2 g(g_2 _db) {
        // Expected columns; id is the only primary-key column (position 1), all columns are
        // non-null with no default.
        final HashMap<String, i1.e_2.a_2> _columnsEvents = new HashMap<String, i1.e_2.a_2>(5);
        _columnsEvents.put("id", new i1.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsEvents.put("created_at", new i1.e_2.a_2("created_at", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("state", new i1.e_2.a_2("state", "TEXT", true, 0, null, 1));
        _columnsEvents.put("type", new i1.e_2.a_2("type", "TEXT", true, 0, null, 1));
        _columnsEvents.put("content", new i1.e_2.a_2("content", "TEXT", true, 0, null, 1));
        final HashSet<i1.e_2.c_2> _foreignKeysEvents = new HashSet<i1.e_2.c_2>(0);
        final HashSet<i1.e_2.e_3> _indicesEvents = new HashSet<i1.e_2.e_3>(0);
        final i1.e_2 _infoEvents = new i1.e_2("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final i1.e_2 _existingEvents = i1.e_2.a(_db, "events");
        // Any difference in columns, foreign keys or indices makes validation fail with a message
        // showing expected and found schemas.
        if (!_infoEvents.equals(_existingEvents)) {
          return new u.c_2(false, "events(ru.meltenex.sunlight.sunlight_analytics.db.entity.EventEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        return new u.c_2(true, null);
      }
    }, "531d25a7d35329e9cb30df16aaa618ca", "259fd25107865b4a0303c646f86dcffe");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a)
        .c(config.b)
        .b(_openCallback)
        .a();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected n_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the tables watched for invalidation; only events, with no shadow tables or views.
    return new n_2(this, _shadowTablesMap, _viewTables, "events");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Declares the type converters the DAO needs so Room can supply them.
    _typeConvertersMap.put(EventRepository.class, EventDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<Object>> p() {
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<a_2> j(
      @NonNull final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    final List<a_2> _autoMigrations = new ArrayList<a_2>();
    return _autoMigrations;
  }

  @Override
  public EventRepository eventDao() {
    // Fast path without locking once the DAO exists; the synchronized re-check ensures only one
    // EventDao_Impl is ever created.
    if (_analyticsDao != null) {
      return _analyticsDao;
    } else {
      synchronized(this) {
        if(_analyticsDao == null) {
          _analyticsDao = new EventDao_Impl(this);
        }
        return _analyticsDao;
      }
    }
  }
}
