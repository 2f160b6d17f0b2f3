package com.norveza.rxdownload4;

public final class R {
    private R() {
    }
}
