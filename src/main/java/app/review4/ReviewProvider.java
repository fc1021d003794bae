/*
 * Client side of the review service's Binder interface. Proxy packs each call into a Parcel, sends
 * it through the wrapped IBinder and waits for the reply. requestReview uses transaction 1 and
 * startReviewFlow uses transaction 2. Both calls pass a callback Binder that the service later
 * calls into; for a launch, that callback is a LaunchReviewFlowCallbackStub.
 */
package app.review4;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Интерфейс IPC службы отзывов.
 */

public interface ReviewProvider extends IInterface {

    /**
     * Запрос отзыва (транзакция 1).
     */
    void requestReview(final String message, final RequestReviewFlowCallbackStub callback) throws RemoteException;

    /**
     * Запуск окна отзыва (транзакция 2); bundle передаётся, только если он не null.
     */
    void startReviewFlow(final Bundle bundle, final String message, final LaunchReviewFlowCallbackStub callback) throws RemoteException;

    /**
     * Основа Binder для интерфейса ReviewProvider.
     */
    abstract class Stub extends Binder implements ReviewProvider {

        public static final int codeBase;

        static {
            codeBase = 0;
        }

        /**
         * Внутренний прокси-класс для IPC.
         */
        public static final class Proxy implements ReviewProvider {
            /**
             * Remote Binder that every call goes through; asBinder returns it unchanged.
             */
            public final IBinder wrapper;

            public Proxy(IBinder obj) {
                wrapper = obj;
            }

            @Override
            public final IBinder asBinder() {
                return wrapper;
            }

            @Override
            public final void requestReview(final String message, final RequestReviewFlowCallbackStub callback) throws RemoteException {
                final Parcel mData;
                mData = Parcel.obtain();
                final Parcel mReply;
                mReply = Parcel.obtain();
                try {
                    // The Parcel layout must match what the service reads: the interface token,
                    // then the message string, then the callback's Binder.
                    mData.writeInterfaceToken("ru.vk.store.provider.review.ReviewProvider");
                    mData.writeString(message);
                    mData.writeStrongInterface(callback);
                    // Flags of 0 make this a blocking two-way call, and readException rethrows any
                    // exception the service wrote into the reply.
                    wrapper.transact(1, mData, mReply, 0);
                    mReply.readException();
                } finally {
                    // Both parcels go back to the pool in finally, even when transact or
                    // readException throws.
                    mReply.recycle();
                    mData.recycle();
                }
            }


            @Override
            public final void startReviewFlow(final Bundle bundle, final String message, final LaunchReviewFlowCallbackStub callback) throws RemoteException {
                final Parcel mData;
                mData = Parcel.obtain();
                final Parcel mReply;
                mReply = Parcel.obtain();
                try {
                    mData.writeInterfaceToken("ru.vk.store.provider.review.ReviewProvider");
                    // A leading 1 or 0 tells the reader whether Bundle contents follow, so a null
                    // bundle still keeps the message and callback fields aligned.
                    if (bundle != null) {
                        mData.writeInt(1);
                        bundle.writeToParcel(mData, 0);
                    } else {
                        mData.writeInt(0);
                    }
                    mData.writeString(message);
                    mData.writeStrongInterface(callback);
                    wrapper.transact(2, mData, mReply, 0);
                    mReply.readException();
                } finally {
                    mReply.recycle();
                    mData.recycle();
                }
            }
        }

    }
}
