/*
 * Generic wrapper that carries a single value of type T in the field serial.
 */
package com.syrovo.modules.regular.cardcenter.transfer;

public class TransferModel<T> {
    public T serial;
}
