/*
 * Login result fields, filled by Gson from JSON keys of the same names; Serializable, and handed
 * to toRelogin by LoginActivity.
 */
package com.syrovo.modules.login;

import com.syrovo.utils.ApiResponseUtil;

import java.io.Serializable;

public class LoginModel extends ApiResponseUtil implements Serializable {

    public String login_id;
    public String is_mobile;
    public String session_id;
    public String is_stockist;

}
