package com.honeywell.storage.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A user who may sign in with biometrics: user and password are stored encrypted. At most one
 * user is active, the one whose password is kept.
 */
@DatabaseTable
public class UserDBModel {

    @DatabaseField(id = true)
    public String userID;

    @DatabaseField
    public String user;

    @DatabaseField
    public String password;

    @DatabaseField
    public boolean isActive;

    public UserDBModel() {
    }

    public String getUser() {
        return user;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }
}
