/* Part of the stub shop server (see ShopServer): the paths of the catalogue area. */
package com.alsaria.stub;

final class CatalogueRoutes {
    static void register(ShopServer s) {
    }
}
