/* Part of the stub shop server (see ShopServer): the paths of the account area. */
package com.alsaria.stub;

final class AccountRoutes {
    static void register(ShopServer s) {
    }
}
