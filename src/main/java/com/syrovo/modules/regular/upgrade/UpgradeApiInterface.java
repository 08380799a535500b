/*
 * Declares an interface with no members for the upgrade package.
 */
package com.syrovo.modules.regular.upgrade;

public interface UpgradeApiInterface {
}
