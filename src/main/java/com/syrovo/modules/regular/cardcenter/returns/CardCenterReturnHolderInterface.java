/*
 * Declares an empty interface with no members.
 */
package com.syrovo.modules.regular.cardcenter.returns;

public interface CardCenterReturnHolderInterface {
}
