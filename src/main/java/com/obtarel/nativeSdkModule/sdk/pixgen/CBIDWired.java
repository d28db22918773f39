/*
 * Holds a wired network setup: three 4-byte addresses, a client port and 4 reserved bytes. Every
 * array is cloned when it comes in through the constructor or a setter and again when a getter
 * hands it out, so callers never share the stored arrays. Each entry point rejects arrays that are
 * not 4 bytes long.
 */
package com.obtarel.nativeSdkModule.sdk.pixgen;

import java.util.Arrays;

public class CBIDWired {
    private byte[] ipAddress;
    private byte[] gateway;
    private byte[] netMask;
    /**
     * An int, unlike the short port in CBIDWifi, and stored without any range check.
     */
    private int clientPort;
    private byte[] reserved;

    /**
     * Starts with all-zero 4-byte arrays and port 0, so the getters never clone a null.
     */
    public CBIDWired() {
        // Initialize fields with default values
        ipAddress = new byte[4];
        gateway = new byte[4];
        netMask = new byte[4];
        reserved = new byte[4];
    }
    // Complete constructor
    public CBIDWired(byte[] ipAddress, byte[] gateway, byte[] netMask, int clientPort, byte[] reserved) {
        // All four lengths are checked before any field is set, so one bad array fails the whole
        // call and nothing is half-assigned.
        if (ipAddress.length != 4 || gateway.length != 4 || netMask.length != 4 || reserved.length != 4) {
            throw new IllegalArgumentException("IP Address, Gateway, NetMask, and Reserved must be 4 bytes each.");
        }
        this.ipAddress = ipAddress.clone();
        this.gateway = gateway.clone();
        this.netMask = netMask.clone();
        this.clientPort = clientPort;
        this.reserved = reserved.clone();
    }

    // Getter and Setter Methods
    public byte[] getIpAddress() {
        // Returns a copy, so changes to the result don't reach this object.
        return ipAddress.clone();
    }

    public void setIpAddress(byte[] ipAddress) {
        if (ipAddress.length != 4) {
            throw new IllegalArgumentException("IP Address must be 4 bytes.");
        }
        this.ipAddress = ipAddress.clone();
    }

    public byte[] getGateway() {
        return gateway.clone();
    }

    public void setGateway(byte[] gateway) {
        if (gateway.length != 4) {
            throw new IllegalArgumentException("Gateway must be 4 bytes.");
        }
        this.gateway = gateway.clone();
    }

    public byte[] getNetMask() {
        return netMask.clone();
    }

    public void setNetMask(byte[] netMask) {
        if (netMask.length != 4) {
            throw new IllegalArgumentException("NetMask must be 4 bytes.");
        }
        this.netMask = netMask.clone();
    }

    public int getClientPort() {
        return clientPort;
    }

    public void setClientPort(int clientPort) {
        this.clientPort = clientPort;
    }

    public byte[] getReserved() {
        return reserved.clone();
    }

    public void setReserved(byte[] reserved) {
        if (reserved.length != 4) {
            throw new IllegalArgumentException("Reserved must be 4 bytes.");
        }
        this.reserved = reserved.clone();
    }

    // toString() method for debugging
    @Override
    public String toString() {
        // Arrays.toString prints signed bytes, so an address byte of 192 appears as -64.
        return "CBIDWired{" +
                "ipAddress=" + Arrays.toString(ipAddress) +
                ", gateway=" + Arrays.toString(gateway) +
                ", netMask=" + Arrays.toString(netMask) +
                ", clientPort=" + clientPort +
                ", reserved=" + Arrays.toString(reserved) +
                '}';
    }
}
