/*
 * Stand-in for QuickSDK (not the real service): the role the game reports, kept as named values for the log.
 */
package com.quicksdk.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class GameRoleInfo {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setServerID(String serverID) {
        values.put("ServerID", serverID);
    }

    public void setServerName(String serverName) {
        values.put("ServerName", serverName);
    }

    public void setGameRoleName(String gameRoleName) {
        values.put("GameRoleName", gameRoleName);
    }

    public void setGameRoleID(String gameRoleID) {
        values.put("GameRoleID", gameRoleID);
    }

    public void setGameBalance(String gameBalance) {
        values.put("GameBalance", gameBalance);
    }

    public void setVipLevel(String vipLevel) {
        values.put("VipLevel", vipLevel);
    }

    public void setGameUserLevel(String gameUserLevel) {
        values.put("GameUserLevel", gameUserLevel);
    }

    public void setPartyName(String partyName) {
        values.put("PartyName", partyName);
    }

    public void setRoleCreateTime(String roleCreateTime) {
        values.put("RoleCreateTime", roleCreateTime);
    }

    public void setPartyId(String partyId) {
        values.put("PartyId", partyId);
    }

    public void setGameRoleGender(String gameRoleGender) {
        values.put("GameRoleGender", gameRoleGender);
    }

    public void setGameRolePower(String gameRolePower) {
        values.put("GameRolePower", gameRolePower);
    }

    public void setPartyRoleId(String partyRoleId) {
        values.put("PartyRoleId", partyRoleId);
    }

    public void setPartyRoleName(String partyRoleName) {
        values.put("PartyRoleName", partyRoleName);
    }

    public void setProfessionId(String professionId) {
        values.put("ProfessionId", professionId);
    }

    public void setProfession(String profession) {
        values.put("Profession", profession);
    }

    public void setFriendlist(String friendlist) {
        values.put("Friendlist", friendlist);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
