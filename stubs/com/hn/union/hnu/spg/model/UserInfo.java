// Stand-in for the account SDK (com.hn.union.hnu), which is not in the sources and is not served by any registry.
// A plain data holder with the members the app calls.
package com.hn.union.hnu.spg.model;

public class UserInfo {
    private final String userId;
    private final String userName;

    public UserInfo(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        return "UserInfo{userId='" + userId + "', userName='" + userName + "'}";
    }
}
