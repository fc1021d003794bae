/*
 * Receives the review service's launch-flow result over Binder and hands it to the owning
 * LaunchReviewFlowConnection. A success transaction runs the connection's onSuccess. An error
 * transaction reads a code and a message, turns them into an SDK exception and passes it to
 * onError. In both cases the connection is then unbound from its context. Both branches cast this
 * to LaunchReviewFlowConnection.LaunchReviewFlowListener to reach the connection, so the instance
 * must be of that type.
 */
package app.review4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ext2.ContextExtKt2;

import ru.rustore.sdk.core.exception.RuStoreApplicationBannedException;
import ru.rustore.sdk.core.exception.RuStoreException;
import ru.rustore.sdk.core.exception.RuStoreUserBannedException;
import ru.rustore.sdk.core.exception.RuStoreUserUnauthorizedException;
import ru.rustore.sdk.review.errors.RuStoreInvalidReviewInfo;
import ru.rustore.sdk.review.errors.RuStoreRequestLimitReached;
import ru.rustore.sdk.review.errors.RuStoreReviewExists;

/**
 * Принимающая сторона Binder для обратного вызова запуска окна отзыва:
 * передаёт успех или ошибку в соединение и отвязывает его.
 */
public abstract class LaunchReviewFlowCallbackStub extends Binder implements IInterface {

    /**
     * Interface token that callers write first; it is checked on incoming calls and returned for
     * interface queries.
     */
    private static final String DESCRIPTOR = "ru.vk.store.provider.review.LaunchReviewFlowCallback";
    private static final int TRANSACTION_onSuccess = 1;
    private static final int TRANSACTION_onError = 2;

    public LaunchReviewFlowCallbackStub() {
        // Registering the descriptor lets queryLocalInterface return this object to callers in the
        // same process.
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // Only codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION carry the token, so
        // INTERFACE_TRANSACTION and other system codes skip the check; a mismatched token makes
        // enforceInterface throw.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(DESCRIPTOR);
        }
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_onSuccess: {
                final LaunchReviewFlowConnection.LaunchReviewFlowListener listener = (LaunchReviewFlowConnection.LaunchReviewFlowListener) this;
                listener.this$0.onSuccess.invoke();
                final LaunchReviewFlowConnection connection = listener.this$0;
                // Unbinding runs only after the callback returns, which releases the service once
                // the flow has reported its result.
                ContextExtKt2.unbindService(connection.context, connection);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_onError: {
                // Fields are read in the order the service writes them: an int code, then a string
                // that may be null.
                final int errorCode = data.readInt();
                final String message = data.readString();
                final LaunchReviewFlowConnection.LaunchReviewFlowListener listener = (LaunchReviewFlowConnection.LaunchReviewFlowListener) this;
                final Function1<RuStoreException, Unit> onError = listener.this$0.onError;
                final RuStoreException exception;
                // Коды ошибок службы сопоставляются с исключениями SDK
                switch (errorCode) {
                    case 1001:
                        exception = new RuStoreUserUnauthorizedException();
                        break;
                    case 1004:
                        exception = new RuStoreUserBannedException();
                        break;
                    case 1005:
                        exception = new RuStoreApplicationBannedException();
                        break;
                    case 3001:
                        exception = new RuStoreRequestLimitReached();
                        break;
                    case 3002:
                        exception = new RuStoreReviewExists();
                        break;
                    case 3003:
                        exception = new RuStoreInvalidReviewInfo();
                        break;
                    default:
                        // Unlisted codes keep the service's message, with null replaced by an
                        // empty string; for example 3002 yields RuStoreReviewExists, while 42
                        // yields a plain RuStoreException.
                        exception = new RuStoreException(message == null ? "" : message);
                        break;
                }
                onError.invoke(exception);
                final LaunchReviewFlowConnection connection = listener.this$0;
                ContextExtKt2.unbindService(connection.context, connection);
                // Writing no exception lets the caller's readException return normally.
                reply.writeNoException();
                return true;
            }
            default: {
                // Unknown codes fall back to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
