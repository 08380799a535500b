/*
 * Passes a base URL straight to BaseApiService and adds nothing.
 */
package com.syrovo.modules.regular.upgrade;

import com.syrovo.base.BaseApiService;

@SuppressWarnings ("unused")
public class UpgradeApiService extends BaseApiService {
    public UpgradeApiService(String baseUrl) {
        super(baseUrl);
    }
}
