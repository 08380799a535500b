/*
 * Success payload of getType, holding the list of report types.
 */
package com.syrovo.modules.regular.cardcenter.mutation;

import java.util.List;

public class CardCenterMutationTypeModel {

    public List<TypeModel> report_type;
}
