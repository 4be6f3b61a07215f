// Stand-in for com.yandex.div.core.DivKitConfiguration (Yandex DivKit, not served here): the
// configuration a DivKitComponent is built with; it holds no settings here.
package com.yandex.div.core;

public class DivKitConfiguration {
    private DivKitConfiguration() {}

    public static class Builder {
        public DivKitConfiguration build() {
            return new DivKitConfiguration();
        }
    }
}
