/*
 * A login result whose expansion is a JSON text with the account's sign and username.
 */
package com.dorvafen.unisdk.yht;

public class YhtLoginResult {
    private final String expansion;

    public YhtLoginResult(String expansion) {
        this.expansion = expansion;
    }

    public String getExpansion() {
        return expansion;
    }
}
