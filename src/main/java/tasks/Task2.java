/*
 * Redeclares getResult and two listener methods of AppTask with Task2 as the return type, so
 * chained listener calls keep the Task2 type.
 */
package tasks;

import android.app.Activity;

/**
 * The Task that the mobile-services adapters return.
 */
public interface Task2<TResult> extends AppTask<TResult> {
    @Override
    TResult getResult();

    @Override
    Task2<TResult> addOnFailureListener(Activity activity, OnFailureListener listener);

    @Override
    Task2<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);
}
