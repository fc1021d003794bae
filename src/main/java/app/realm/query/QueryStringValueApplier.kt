/*
 * Turns a QueryStringValue into a condition on one field of a Realm query by branching on its
 * subclass. For conditions that carry text, the value goes through the normalizer first when the
 * case is NORMALIZED, and the case is mapped by toRealmCase, so the two together decide how
 * strings are compared.
 */
package app.realm.query

import io.realm.RealmObject
import io.realm.RealmQuery
import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.internal.util.s_2

internal class QueryStringValueApplier(
        private val normalizer: s_2
) {

    private fun QueryStringValue.b_2.resolveValue(): String {
        return when (a()) {
            QueryStringValue.Case.NORMALIZED -> normalizer.a(b())
            QueryStringValue.Case.SENSITIVE,
            QueryStringValue.Case.INSENSITIVE -> b()
        }
    }

    fun <T : RealmObject> applyQueryStringValue(
            realmQuery: RealmQuery<T>,
            field: String,
            queryStringValue: QueryStringValue
    ): RealmQuery<T> {
        // g_2 leaves the query unchanged, while f_2, d_2 and e_2 add null and emptiness checks
        // that need no value.
        return when (queryStringValue) {
            is QueryStringValue.g_2 -> realmQuery
            is QueryStringValue.f_2 -> realmQuery.isNotNull(field)
            is QueryStringValue.d_2 -> realmQuery.isEmpty(field)
            is QueryStringValue.e_2 -> realmQuery.isNotEmpty(field)
            is QueryStringValue.b_2 -> {
                when (queryStringValue) {
                    is QueryStringValue.c_2 -> realmQuery.equalTo(
                            field,
                            queryStringValue.resolveValue(),
                            toRealmCase(queryStringValue.a())
                    )
                    is QueryStringValue.a_2 -> realmQuery.f(
                            field,
                            queryStringValue.resolveValue(),
                            toRealmCase(queryStringValue.a())
                    )
                    is QueryStringValue.h_2 -> {
                        // applied as the negation of the a_2 condition
                        applyQueryStringValue(realmQuery.not(), field, QueryStringValue.a_2(queryStringValue.b(), queryStringValue.a()))
                    }
                }
            }
        }
    }
}
