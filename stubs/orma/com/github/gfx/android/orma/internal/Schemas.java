// Stand-in for the Orma runtime class com.github.gfx.android.orma.internal.Schemas.
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.Schema;

/** Registration hook for the generated schema singletons. */
public final class Schemas {

    private Schemas() {
    }

    /** Returns the schema unchanged; nothing looks schemas up by class here. */
    public static <S extends Schema<?>> S register(S schema) {
        return schema;
    }
}
