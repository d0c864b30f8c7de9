// Stand-in for the PayUmoney SDK (billing), which can't be had here.
// Holds a payment's parameters, built by PaymentParam.Builder and read back with getParams() under
// the keys the app hashes: key, txnid, amount, productInfo, firstName, email, udf1..udf10.
package com.payumoney.core;

import java.util.HashMap;

public class PayUmoneySdkInitializer {

    private PayUmoneySdkInitializer() {
    }

    public static class PaymentParam {

        private final HashMap<String, String> params;

        private PaymentParam(HashMap<String, String> params) {
            this.params = params;
        }

        /**
         * The parameters themselves, not a copy.
         */
        public HashMap<String, String> getParams() {
            return params;
        }

        public void setMerchantHash(String hash) {
            params.put("hash", hash);
        }

        public static class Builder {

            private final HashMap<String, String> params = new HashMap<>();

            public Builder() {
                for (int i = 1; i <= 10; i++) {
                    params.put("udf" + i, "");
                }
            }

            private Builder put(String name, String value) {
                params.put(name, value == null ? "" : value);
                return this;
            }

            public Builder setAmount(double amount) {
                return put("amount", String.valueOf(amount));
            }

            public Builder setTxnId(String txnId) {
                return put("txnid", txnId);
            }

            public Builder setPhone(String phone) {
                return put("phone", phone);
            }

            public Builder setProductName(String productName) {
                return put("productInfo", productName);
            }

            public Builder setFirstName(String firstName) {
                return put("firstName", firstName);
            }

            public Builder setEmail(String email) {
                return put("email", email);
            }

            public Builder setsUrl(String successUrl) {
                return put("surl", successUrl);
            }

            public Builder setfUrl(String failureUrl) {
                return put("furl", failureUrl);
            }

            public Builder setUdf1(String udf) {
                return put("udf1", udf);
            }

            public Builder setUdf2(String udf) {
                return put("udf2", udf);
            }

            public Builder setUdf3(String udf) {
                return put("udf3", udf);
            }

            public Builder setUdf4(String udf) {
                return put("udf4", udf);
            }

            public Builder setUdf5(String udf) {
                return put("udf5", udf);
            }

            public Builder setUdf6(String udf) {
                return put("udf6", udf);
            }

            public Builder setUdf7(String udf) {
                return put("udf7", udf);
            }

            public Builder setUdf8(String udf) {
                return put("udf8", udf);
            }

            public Builder setUdf9(String udf) {
                return put("udf9", udf);
            }

            public Builder setUdf10(String udf) {
                return put("udf10", udf);
            }

            public Builder setIsDebug(boolean debug) {
                return put("debug", String.valueOf(debug));
            }

            public Builder setKey(String key) {
                return put("key", key);
            }

            public Builder setMerchantId(String merchantId) {
                return put("merchantId", merchantId);
            }

            /**
             * A payment needs a transaction id and a positive amount; anything else is refused
             * with an IllegalArgumentException whose message says what is wrong.
             */
            public PaymentParam build() {
                String txnId = params.get("txnid");
                if (txnId == null || txnId.isEmpty()) {
                    throw new IllegalArgumentException("Transaction id is missing");
                }
                double amount;
                try {
                    amount = Double.parseDouble(params.get("amount"));
                } catch (NullPointerException | NumberFormatException e) {
                    throw new IllegalArgumentException("Amount is missing");
                }
                if (!(amount > 0)) {
                    throw new IllegalArgumentException("Amount must be greater than zero");
                }
                return new PaymentParam(new HashMap<>(params));
            }
        }
    }
}
