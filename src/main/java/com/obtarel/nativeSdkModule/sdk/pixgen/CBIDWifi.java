/*
 * Holds one set of Wi-Fi settings as plain bytes, the type the native wifi-info call in
 * PixGenNative returns. Single-byte fields take any value, while each array setter checks the
 * length before storing, and the full constructor runs those same setters so both paths keep the
 * same limits. Arrays are stored as given, not copied, so a caller that changes its array after a
 * set also changes this object. toString shows addresses as dotted quads and the SSID as text,
 * hides the password and prints the reserved bytes as hex.
 */
package com.obtarel.nativeSdkModule.sdk.pixgen;

/**
 * Class for CBIDWifi message
 */
public class CBIDWifi {

    private byte networkMode;
    private byte dhcpEnabled;
    private byte apBand;
    private byte channel;
    private byte[] ipAddress;
    private byte[] gateway;
    private byte[] netMask;
    /**
     * A signed short, so ports above 32767 hold negative values; port 50000 cast to short is
     * stored and printed as -15536.
     */
    private short clientPort;
    private byte[] ssid;
    private byte encryption;
    private byte[] encryptionPassword;
    private byte[] reserved;

    /**
     * Sizes every array to its limit (4-byte addresses, a 32-byte SSID buffer, a 64-byte password
     * buffer), all zero, so toString works on a fresh object; the byte and short fields start at
     * zero.
     */
    public CBIDWifi()
    {
        ipAddress = new byte[4];
        gateway = new byte[4];
        netMask = new byte[4];
        ssid = new byte[32];
        encryptionPassword = new byte[64];
        reserved = new byte[4];
    }


    // Complete constructor
    public CBIDWifi(byte networkMode, byte dhcpEnabled, byte apBand, byte channel, byte[] ipAddress,
                    byte[] gateway, byte[] netMask, short clientPort, byte[] ssid,
                    byte encryption, byte[] encryptionPassword, byte[] reserved) {
        this.networkMode = networkMode;
        this.dhcpEnabled = dhcpEnabled;
        this.apBand = apBand;
        this.channel = channel;
        // A null or wrongly sized array makes the constructor throw, so no object with bad lengths
        // is created.
        setIpAddress(ipAddress);
        setGateway(gateway);
        setNetMask(netMask);
        this.clientPort = clientPort;
        setSsid(ssid);
        this.encryption = encryption;
        setEncryptionPassword(encryptionPassword);
        setReserved(reserved);
    }

    // Getters and Setters
    public byte getNetworkMode() { return networkMode; }
    public void setNetworkMode(byte networkMode) { this.networkMode = networkMode; }

    public byte getDhcpEnabled() { return dhcpEnabled; }
    public void setDhcpEnabled(byte dhcpEnabled) { this.dhcpEnabled = dhcpEnabled; }

    public byte getApBand() { return apBand; }
    public void setApBand(byte apBand) { this.apBand = apBand; }

    public byte getChannel() { return channel; }
    public void setChannel(byte channel) { this.channel = channel; }

    public byte[] getIpAddress() { return ipAddress; }
    public void setIpAddress(byte[] ipAddress) {
        // Only exactly 4 bytes pass; a null array throws NullPointerException on the length read
        // instead of IllegalArgumentException.
        if (ipAddress.length == 4) {
            this.ipAddress = ipAddress;
        } else {
            throw new IllegalArgumentException("IP Address must be an array of length 4.");
        }
    }

    public byte[] getGateway() { return gateway; }
    public void setGateway(byte[] gateway) {
        if (gateway.length == 4) {
            this.gateway = gateway;
        } else {
            throw new IllegalArgumentException("Gateway must be an array of length 4.");
        }
    }

    public byte[] getNetMask() { return netMask; }
    public void setNetMask(byte[] netMask) {
        if (netMask.length == 4) {
            this.netMask = netMask;
        } else {
            throw new IllegalArgumentException("Net Mask must be an array of length 4.");
        }
    }

    public short getClientPort() { return clientPort; }
    public void setClientPort(short clientPort) { this.clientPort = clientPort; }

    public byte[] getSsid() { return ssid; }
    public void setSsid(byte[] ssid) {
        // Any length from 0 to 32 passes, so a short SSID need not be padded to 32 bytes.
        if (ssid.length <= 32) {
            this.ssid = ssid;
        } else {
            throw new IllegalArgumentException("SSID must be an array of length up to 32.");
        }
    }

    public byte getEncryption() { return encryption; }
    public void setEncryption(byte encryption) { this.encryption = encryption; }

    public byte[] getEncryptionPassword() { return encryptionPassword; }
    public void setEncryptionPassword(byte[] encryptionPassword) {
        // Accepts 0 to 64 bytes, the same size as the buffer the default constructor allocates.
        if (encryptionPassword.length <= 64) {
            this.encryptionPassword = encryptionPassword;
        } else {
            throw new IllegalArgumentException("Encryption Password must be an array of length up to 64.");
        }
    }

    public byte[] getReserved() { return reserved; }
    public void setReserved(byte[] reserved) {
        if (reserved.length == 4) {
            this.reserved = reserved;
        } else {
            throw new IllegalArgumentException("Reserved must be an array of length 4.");
        }
    }

    // Helper method to print the class data
    @Override
    public String toString() {
        return "CBIDWifi{" +
                "networkMode=" + networkMode +
                ", dhcpEnabled=" + dhcpEnabled +
                ", apBand=" + apBand +
                ", channel=" + channel +
                ", ipAddress=" + bytesToIpString(ipAddress) +
                ", gateway=" + bytesToIpString(gateway) +
                ", netMask=" + bytesToIpString(netMask) +
                ", clientPort=" + clientPort +
                ", ssid=" + new String(ssid).trim() +
                ", encryption=" + encryption +
                ", encryptionPassword=****" +
                ", reserved=" + bytesToHexString(reserved) +
                '}';
    }

    // Helper method to convert byte array to IP address string
    private String bytesToIpString(byte[] bytes) {
        if (bytes.length != 4) return "Invalid IP";
        // Masking with 0xFF turns each signed byte into 0..255, so the byte -64 prints as 192.
        return (bytes[0] & 0xFF) + "." + (bytes[1] & 0xFF) + "." + (bytes[2] & 0xFF) + "." + (bytes[3] & 0xFF);
    }

    // Helper method to convert byte array to hex string
    private String bytesToHexString(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        for (byte b : bytes) {
            // For a negative byte %02X adds 256, so -1 prints as FF, and each byte gives exactly
            // two digits: {0x0A, -1} becomes 0AFF.
            hexString.append(String.format("%02X", b));
        }
        return hexString.toString();
    }
}
