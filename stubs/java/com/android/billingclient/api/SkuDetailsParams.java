// Part of the Play Billing stand-in (com.android.billingclient:billing; see BillingClient.java): the product ids and
// the product type (BillingClient.SkuType) whose details are asked for.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {
    final List<String> skus;
    final String type;

    private SkuDetailsParams(List<String> skus, String type) {
        this.skus = skus;
        this.type = type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<String> skus;
        private String type;

        public Builder setSkusList(List<String> skus) {
            this.skus = new ArrayList<>(skus);
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            if (skus == null) throw new IllegalArgumentException("SKU list must be set");
            if (type == null) throw new IllegalArgumentException("SKU type must be set");
            return new SkuDetailsParams(skus, type);
        }
    }
}
