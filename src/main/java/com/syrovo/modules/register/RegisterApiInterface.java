/*
 * Empty Retrofit endpoint interface for registration; it declares no requests yet.
 */
package com.syrovo.modules.register;

public interface RegisterApiInterface {


}
