/* Part of the stub shop server (see ShopServer): the paths of the cart area. */
package com.alsaria.stub;

final class CartRoutes {
    static void register(ShopServer s) {
    }
}
