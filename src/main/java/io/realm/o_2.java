/*
 * List operator for java.util.Date elements. Each value written is cast to Date before it is
 * passed to the list held in b, and each value read by index is cast back to Date.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

final class o_2 extends ManagedListOperator<Date> {
    o_2(BaseRealm realm, OsList osList, Class<Date> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    protected void s(int location, Object object) {
        app.parcel.S(location, (Date) object);
    }

    @Override
    public void c(Object object) {
        b.c((Date) object);
    }

    @Override
    public Date h(int index) {
        return (Date) b.w(index);
    }

    @Override
    public void l(int location, Object object) {
        b.z(location, (Date) object);
    }

    @Override
    public boolean g() {
        return false;
    }

    /**
     * Null passes without error; any other non-Date value throws IllegalArgumentException naming
     * its class, so an Integer gives "actual: java.lang.Integer".
     */
    @Override
    protected void e(Object value) {
        if (value == null) {
            return;
        }
        if (!(value instanceof Date)) {
            throw new IllegalArgumentException(
                String.format(
                    Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.util.Date",
                    value.getClass().getName()
                )
            );
        }
    }
}
