/*
 * A channel's payment: UniSDK hands each order to the one that init created.
 */
package com.dorvafen.unisdk;

public interface IPay {
    void pay(PayParams data);
}
