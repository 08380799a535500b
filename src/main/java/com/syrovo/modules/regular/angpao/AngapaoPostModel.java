/*
 * Empty type used only as the declared result of the envelope submit call.
 */
package com.syrovo.modules.regular.angpao;

public class AngapaoPostModel {
    
}
