/*
 * Serializable registration request whose optional text fields start as empty strings rather than
 * null.
 */
package com.alsaria.app.login.requestbean;

import java.io.Serializable;

public class RRegisterBean implements Serializable {

    public String address="";
    public String bankAccount="";
    public String bankAddress="";
    public String bankName="";
    /**
     * email, mobile, password, type and username have no default and start as null; gender starts
     * at 0.
     */
    public String email;
    public int gender;
    public String identificationNumber="";
    public String legalPerson="";
    public String licenseImage="";
    public String mobile;
    public String name="";
    public String password;
    public String phone="";
    public String type;
    public String username;
}
