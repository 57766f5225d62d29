/* Part of the stub shop server (see ShopServer): the paths of the goods area. */
package com.alsaria.stub;

final class GoodsRoutes {
    static void register(ShopServer s) {
    }
}
