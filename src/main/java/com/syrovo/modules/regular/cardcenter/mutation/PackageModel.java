/*
 * Package option; toString returns package_name so list widgets display it.
 */
package com.syrovo.modules.regular.cardcenter.mutation;

public class PackageModel {

    public String package_id;

    public String package_name;

    @Override
    public String toString() {
        return package_name;
    }
}
