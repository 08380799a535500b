/*
 * Declares a class with no fields and no methods.
 */
package com.syrovo.modules.regular.upline;

public class UplineApiService {
}
