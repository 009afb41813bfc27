/*
 * Holds an EnumMap and a HashMap; the constructor stores its first and third arguments.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class TypeMaps {
    public final EnumMap enumMap;
    public final HashMap hashMap;

    public TypeMaps(EnumMap enumMap, HashMap hashMap, HashMap hashMap2) {
        this.enumMap = enumMap;
        this.hashMap = hashMap2;
    }
}
