// Stand-in for the Orma runtime class com.github.gfx.android.orma.exception.NoValueException.
package com.github.gfx.android.orma.exception;

/** Thrown when a query that must yield a row yields none, or a value is missing. */
public class NoValueException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public NoValueException(String message) {
        super(message);
    }
}
