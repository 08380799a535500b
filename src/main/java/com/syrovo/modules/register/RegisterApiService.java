/*
 * Registration API service that only passes its base URL to BaseApiService.
 */
package com.syrovo.modules.register;

import com.syrovo.base.BaseApiService;

public class RegisterApiService extends BaseApiService {


    public RegisterApiService(String BASE_URL) {
        super(BASE_URL);
    }
}
