// Stand-in for the maker's utility library com.solbelor.util: a small working replacement.
package com.solbelor.util;

public class ResourceUtil {
    public static void release() {
        // Nothing outside the game's own objects is held here.
    }
}
