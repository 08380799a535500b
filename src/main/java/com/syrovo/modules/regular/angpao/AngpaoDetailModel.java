/*
 * Plain holder for one envelope from the detail reply; AngpaoActivity reads only env_id from it.
 */
package com.syrovo.modules.regular.angpao;

public class AngpaoDetailModel {

    public String env_id;
    public String env_no;
    public String memberid;
    public String createdate;
    public String env_type;
    public String env_point;
    public String env_reference;
    public String env_status;
}
