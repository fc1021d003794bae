/*
 * Maps the query's case setting onto Realm's Case; NORMALIZED compares case-sensitively, because
 * QueryStringValueApplier already passes NORMALIZED values through its normalizer.
 */
package app.realm.query

import io.realm.Case
import org.gallarel.android.sdk.api.query.QueryStringValue

internal fun toRealmCase(case: QueryStringValue.Case) = case.mapCase()

private fun QueryStringValue.Case.mapCase(): Case {
    return when (this) {
        QueryStringValue.Case.INSENSITIVE -> Case.INSENSITIVE
        QueryStringValue.Case.SENSITIVE,
        QueryStringValue.Case.NORMALIZED  -> Case.SENSITIVE
    }
}
