/*
 * Declares an interface with no members for the upline package.
 */
package com.syrovo.modules.regular.upline;

public interface UplineApiInterface {
}
