/*
 * One setup hook that the base activity and fragment classes call from their lifecycle callbacks.
 */
package com.syrovo.base;

public interface BaseInterface {
    void initialContent();
}
