/* Part of the stub shop server (see ShopServer): the paths of the my area. */
package com.alsaria.stub;

final class MyRoutes {
    static void register(ShopServer s) {
    }
}
