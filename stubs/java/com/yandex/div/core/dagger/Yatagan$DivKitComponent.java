// Stand-in for com.yandex.div.core.dagger.Yatagan$DivKitComponent (Yandex DivKit's generated
// component builder, not served here). The builder's setters keep the generated names the
// caller uses: b(Context) sets the application context, a(DivKitConfiguration) the configuration.
package com.yandex.div.core.dagger;

import android.content.Context;
import com.yandex.div.core.DivKitConfiguration;

public final class Yatagan$DivKitComponent implements DivKitComponent {
    private Yatagan$DivKitComponent() {}

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder b(Context applicationContext) {
            return this;
        }

        public Builder a(DivKitConfiguration configuration) {
            return this;
        }

        public DivKitComponent build() {
            return new Yatagan$DivKitComponent();
        }
    }
}
