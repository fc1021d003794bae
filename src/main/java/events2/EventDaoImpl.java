/*
 * Stores analytics events in a Room-managed events table and offers suspend-style operations. Each
 * operation passes a Callable to CoroutinesRoom.execute along with the caller's Continuation. The
 * constructor builds three reusable statements on the shared database: an insert, a state update
 * keyed by id, and a delete by creation time. Values are bound through the date, state and type
 * converters held in fields. Writes run inside beginTransaction, setTransactionSuccessful and
 * endTransaction, and the state query maps each cursor row back into an EventEntity.
 */
package events2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import app.converter.DateConverter;
import app.converter.EventStateConverter;
import app.converter.EventTypeConverter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.meltenex.sunlight.sunlight_analytics.db.entity.EventEntity;
import ru.meltenex.sunlight.sunlight_analytics.dictionary.EventState;
import ru.meltenex.sunlight.sunlight_analytics.dictionary.EventType;

public final class EventDaoImpl extends EventRepository {
    /**
     * Every adapter and statement below is compiled against this one database, and each write
     * opens its transaction on it.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<EventEntity> __insertionAdapterOfEventEntity;

    private final EntityDeletionOrUpdateAdapter<EventEntity.StateUpdate> __updateAdapterOfStateUpdate;

    private final DateConverter __dateConverter = new DateConverter();

    private final EventStateConverter __eventStateConverter = new EventStateConverter();

    private final EventTypeConverter __eventTypeConverter = new EventTypeConverter();

    /**
     * A SharedSQLiteStatement reuses one compiled statement, so every acquire must be matched by a
     * release, which deleteEventsBefore does in a finally block.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteEventsBefore;

    public EventDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<EventEntity>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif binds an id of 0 as NULL, so an entity with id 0 inserts with a NULL id,
                // while id 42 inserts as 42. OR ABORT makes a constraint conflict fail the
                // statement.
                return "INSERT OR ABORT INTO `events` (`id`,`created_at`,`state`,`type`,`content`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, EventEntity entity) {
                statement.bindLong(1, entity.getId());
                // created_at is always bound as a long from the converter, with no null branch,
                // unlike state, type and content.
                statement.bindLong(2, __dateConverter.toMillis(entity.getCreatedAt()));
                // A converter that yields null for the state is stored as SQL NULL rather than as
                // a string.
                final String _tmp_1 = __eventStateConverter.fromEventState(entity.getState());
                if (_tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp_1);
                }
                final String _tmp_2 = __eventTypeConverter.fromEventType(entity.getType());
                if (_tmp_2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmp_2);
                }
                if (entity.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getContent());
                }
            }
        };
        this.__updateAdapterOfStateUpdate = new EntityDeletionOrUpdateAdapter<EventEntity.StateUpdate>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // The id column is set to its own value and also used in WHERE, so in effect only
                // state changes on the matching row.
                return "UPDATE OR ABORT `events` SET `id` = ?,`state` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, EventEntity.StateUpdate entity) {
                statement.bindLong(1, entity.getId());
                final String _tmp = __eventStateConverter.fromEventState(entity.getState());
                if (_tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmp);
                }
                // The same id fills both the SET slot 1 and the WHERE slot 3; if no row has that
                // id, the update changes nothing.
                statement.bindLong(3, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteEventsBefore = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The comparison is inclusive: with timestamp 1000, rows created at 999 and at
                // 1000 are deleted, and a row at 1001 stays.
                final String _query = "DELETE FROM events WHERE created_at <= ?";
                return _query;
            }
        };
    }

    /**
     * The converters are created in this class, so no converter instances need to be supplied from
     * outside.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object deleteEventsBefore(final long timestamp,
            final Continuation<? super Unit> continuation) {
        // The true flag marks this as a write that Room runs in a transaction context.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // The statement is acquired and bound before the transaction starts, and the outer
                // finally releases it even if the delete or the commit throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEventsBefore.acquire();
                _stmt.bindLong(1, timestamp);
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        // The transaction is marked successful only after the delete returns, so
                        // an exception leaves it unmarked and endTransaction rolls it back.
                        __db.setTransactionSuccessful();
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteEventsBefore.release(_stmt);
                }
                return Unit.INSTANCE;
            }
        }, continuation);
    }

    @Override
    protected Object getEventsByState(EventState state, final Continuation<? super List<EventEntity>> continuation) {
        // The query is acquired with one argument slot and bound here, outside the Callable; it is
        // released in the Callable's finally once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE state = ?", 1);
        int _argIndex = 1;
        final String _tmp = __eventStateConverter.fromEventState(state);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        // The cancellation signal lets Room cancel the running query when the coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag runs this read without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EventEntity>>() {
            @Override
            @NonNull
            public List<EventEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up once by name, since the query uses SELECT *. A
                    // missing column throws here instead of producing misread rows.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    // The list is presized to the cursor's row count, so an empty result returns
                    // an empty list, not null.
                    final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpMillis = _cursor.getLong(_cursorIndexOfCreatedAt);
                        // created_at is read as a long with no null check before conversion to a
                        // Date.
                        final Date _tmpCreatedAt = __dateConverter.toDate(_tmpMillis);
                        // NULL columns become null strings, and those nulls are passed to the
                        // converters unchanged.
                        final String _tmp_1 = _cursor.isNull(_cursorIndexOfState) ? null : _cursor.getString(_cursorIndexOfState);
                        final EventState _tmpState = __eventStateConverter.toEventState(_tmp_1);
                        final String _tmp_2 = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType);
                        final EventType _tmpType = __eventTypeConverter.toEventType(_tmp_2);
                        final String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
                        _result.add(new EventEntity(_tmpId, _tmpCreatedAt, _tmpState, _tmpType, _tmpContent));
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, on both normal return and
                    // exception.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertEvent(final EventEntity event, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // A constraint failure thrown by the insert skips setTransactionSuccessful, so
                    // endTransaction rolls the insert back.
                    __insertionAdapterOfEventEntity.insert(event);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateEvent(final EventEntity.StateUpdate event,
                              final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle binds the StateUpdate's id and state into the shared update statement
                    // and runs it within this transaction.
                    __updateAdapterOfStateUpdate.handle(event);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
