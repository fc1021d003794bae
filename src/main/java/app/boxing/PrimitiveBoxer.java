/*
 * Wraps each primitive in its boxed type through an explicit constructor, returned as Object.
 * Every call therefore yields a new object, never a shared cached one, so two results compare
 * unequal with == even for equal values.
 */
package app.boxing;

public final class PrimitiveBoxer {

    public static Object boxBoolean(boolean b) {
        return new Boolean(b);
    }

    public static Object boxByte(byte b) {
        return new Byte(b);
    }

    public static Object boxDouble(double b) {
        return new Double(b);
    }

    public static Object boxFloat(float b) {
        return new Float(b);
    }

    public static Object boxInt(int b) {
        return new Integer(b);
    }

    public static Object boxLong(long b) {
        return new Long(b);
    }

    public static Object boxShort(short b) {
        return new Short(b);
    }
}
