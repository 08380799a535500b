/*
 * Generic holder that keeps one listener of type Listener in a final field for subclasses to call.
 */
package com.syrovo.base;

import android.support.annotation.NonNull;

public abstract class BaseListener<Listener> {
    protected final Listener listener;

    protected BaseListener(@NonNull Listener listener) {
        this.listener = listener;
    }
}
