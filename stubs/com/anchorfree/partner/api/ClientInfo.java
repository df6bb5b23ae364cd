/*
 * Holds a host and carrier id set through Builder; f builds the object from them.
 */
package com.anchorfree.partner.api;

/**
 * Stand-in for the VPN SDK's client info: keeps the API host and carrier id; moves no traffic.
 */
public class ClientInfo {

    private final String host;
    private final String carrierId;

    private ClientInfo(String host, String carrierId) {
        this.host = host;
        this.carrierId = carrierId;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getHost() {
        return host;
    }

    public String getCarrierId() {
        return carrierId;
    }

    public static class Builder {
        private String host;
        private String carrierId;

        public Builder e(String host) {
            this.host = host;
            return this;
        }

        public Builder g(String carrierId) {
            this.carrierId = carrierId;
            return this;
        }

        public ClientInfo f() {
            return new ClientInfo(host, carrierId);
        }
    }
}
