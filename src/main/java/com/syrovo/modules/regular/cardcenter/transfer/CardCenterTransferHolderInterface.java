/*
 * Single-callback contract through which a list row reports that it was clicked.
 */
package com.syrovo.modules.regular.cardcenter.transfer;

public interface CardCenterTransferHolderInterface {
    void onItemClick();
}
