/*
 * Stand-in for QuickSDK (not the real service): the order the game places, kept as named values for the log.
 */
package com.quicksdk.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderInfo {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void setCpOrderID(String cpOrderID) {
        values.put("CpOrderID", cpOrderID);
    }

    public void setGoodsName(String goodsName) {
        values.put("GoodsName", goodsName);
    }

    public void setCount(int count) {
        values.put("Count", count);
    }

    public void setAmount(int amount) {
        values.put("Amount", amount);
    }

    public void setPrice(int price) {
        values.put("Price", price);
    }

    public void setGoodsID(String goodsID) {
        values.put("GoodsID", goodsID);
    }

    public void setExtrasParams(String extrasParams) {
        values.put("ExtrasParams", extrasParams);
    }

    public void setGoodsDesc(String goodsDesc) {
        values.put("GoodsDesc", goodsDesc);
    }

    public String getCpOrderID() {
        return (String) values.get("CpOrderID");
    }

    public String getExtrasParams() {
        return (String) values.get("ExtrasParams");
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
