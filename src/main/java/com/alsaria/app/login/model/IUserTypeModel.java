/*
 * Callback interface that receives a user type as a plain string.
 */
package com.alsaria.app.login.model;

public interface IUserTypeModel {
    void onUserTypeSuccess(String userType);
}
