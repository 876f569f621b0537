// Stand-in for the Orma runtime class com.github.gfx.android.orma.internal.Aliases.
package com.github.gfx.android.orma.internal;

/** Holder for {@link ColumnPath}, which names a table alias. */
public final class Aliases {

    private Aliases() {
    }

    /** The path a schema is aliased under; only its alias is used. */
    public static final class ColumnPath {

        private final String alias;

        public ColumnPath(String alias) {
            this.alias = alias;
        }

        public String getAlias() {
            return alias;
        }
    }
}
