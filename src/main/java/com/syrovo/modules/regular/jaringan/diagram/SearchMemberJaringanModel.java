/*
 * Holds one member's name, identity number, code, and member, sponsor and upline ids as public
 * strings.
 */
package com.syrovo.modules.regular.jaringan.diagram;

public class SearchMemberJaringanModel {
    public String fullname;
    public String identityno;
    public String member_code;
    public String memberid;
    public String sponsorid;
    public String uplineid;
}
