/*
 * The role that the game reports to the channel; SDK.submitExtraData acts on dataType 1, 2 and 3.
 */
package com.dorvafen.unisdk;

/**
 * A mutable holder with no checks: unset strings stay null and unset numbers stay 0, so a role
 * sent with only serverID, roleName and moneyNum filled, as in the test, carries null for the
 * rest.
 */
public class UserExtraData {
    private int dataType;
    /**
     * serverID is an int, whereas PayParams keeps serverId as a String.
     */
    private int serverID;
    private String serverName;
    private String roleID;
    private String roleName;
    /**
     * roleLevel is a String here but an int in PayParams.
     */
    private String roleLevel;
    private int moneyNum;
    /**
     * Free text; nothing here enforces a time format.
     */
    private String roleCreateTime;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public int getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public String getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }
}
