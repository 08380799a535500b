/*
 * Report type option; toString returns type_name so list widgets display it.
 */
package com.syrovo.modules.regular.cardcenter.mutation;

public class TypeModel {

    public String type_id;

    public String type_name;

    @Override
    public String toString() {
        return type_name;
    }
}
