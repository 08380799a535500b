/*
 * Response holding the list of packages offered in the package spinner.
 */
package com.syrovo.modules.regular.cardcenter.mutation;

import java.util.List;

public class CardCenterMutationPackageModel {

    public List<PackageModel> package_list;

}
