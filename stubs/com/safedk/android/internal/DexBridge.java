// Stand-in for SafeDK's DexBridge, which no registry serves: it makes a new, empty object of the
// class that a type descriptor such as "Landroid/content/Intent;" names.
package com.safedk.android.internal;

public class DexBridge {
    public static Object generateEmptyObject(String descriptor) {
        String className = descriptor.substring(1, descriptor.length() - 1).replace('/', '.');
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
