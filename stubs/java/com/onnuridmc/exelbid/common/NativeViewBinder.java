// Stand-in for com.onnuridmc.exelbid.common.NativeViewBinder (ExelBid ad SDK, not served here):
// names the views a native ad would fill; the stand-in never has an ad to fill them with.
package com.onnuridmc.exelbid.common;

import android.view.View;

public class NativeViewBinder {
    private NativeViewBinder() {}

    public static class Builder {
        public Builder(View view) {}

        public Builder callToActionButtonId(int id) {
            return this;
        }

        public Builder titleTextViewId(int id) {
            return this;
        }

        public Builder textTextViewId(int id) {
            return this;
        }

        public Builder adInfoImageId(int id) {
            return this;
        }

        public Builder mainImageId(int id) {
            return this;
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public NativeViewBinder build() {
            return new NativeViewBinder();
        }
    }
}
