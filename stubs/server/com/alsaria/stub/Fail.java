/* Part of the stub shop server (see ShopServer): an answer with a failure code and message. */
package com.alsaria.stub;

public final class Fail extends RuntimeException {
    final int code;

    public Fail(int code, String message) {
        super(message);
        this.code = code;
    }
}
