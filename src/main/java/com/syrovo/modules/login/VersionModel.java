/*
 * Plain holder for the version-check reply; LoginPresenter compares only log_app_version and
 * passes the whole object on.
 */
package com.syrovo.modules.login;

public class VersionModel {

    public String log_valid;
    public String log_app_updated;
    public String log_app_version;
    public String log_app_summary;
    public String log_notice;
    public String log_unix_time;
    public String log_latitude;
    public String log_longitude;
    public String log_ipaddress;
    
}
