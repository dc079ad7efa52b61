// Stand-in for the MSA device-id SDK (com.bun.miitmdid): the real one loads its native library
// here; this one has nothing to load.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {

    public static void InitEntry(Context context) {
    }
}
