/*
 * The kind of callback that IUniSDKListener.sendCallback carries.
 */
package com.dorvafen.unisdk;

public enum EnumCallback {
}
