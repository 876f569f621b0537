// Stand-in for the Orma runtime class com.github.gfx.android.orma.rx.RxOrmaConnection.
package com.github.gfx.android.orma.rx;

import android.content.Context;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

import java.util.List;

/** The connection type the Rx query builders take; behaves like {@link OrmaConnection}. */
public class RxOrmaConnection extends OrmaConnection {

    public RxOrmaConnection(Context context, String name, List<Schema<?>> schemas) {
        super(context, name, schemas);
    }
}
