package com.norveza.rxdownload4manager;

public final class R {
    private R() {
    }
}
