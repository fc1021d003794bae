/*
 * Bridges a ResultCallback result into the stored continuation and resumes it only while it is
 * still active; for example, code 0 completes it with Unit and code 9901 fails it with
 * RuStoreReviewStartException.
 */
package app.review4;

import android.os.Bundle;

import kotlin.Unit;

import kotlinx.coroutines.m_2;
import kotlinx.coroutines.n_2;

import app.callbacks.ResultCallback;
import app.ext2.ContinuationExtKt;

import ru.rustore.sdk.review.errors.RuStoreReviewStartException;

/**
 * Обработчик результата запуска окна отзыва: коды 2, 9901 и 9902 считаются ошибкой.
 */

public final class ReviewStartCallback implements ResultCallback {

    /**
     * Kept so that the onResult call can resume it.
     */
    public final m_2<Unit> continuation;

    public ReviewStartCallback(n_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onResult(final int code, final Bundle bundle) {
        // The bundle is ignored; only the code decides the outcome.
        if (code != 2
            && code !=  9901
            && code != 9902) {
            ContinuationExtKt.resumeIfActive(continuation, Unit.INSTANCE);
        } else {
            final RuStoreReviewStartException exception = new RuStoreReviewStartException();
            ContinuationExtKt.resumeWithExceptionIfActive(continuation, exception);
        }
    }
}
