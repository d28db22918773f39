/*
 * Holds one snapshot of wireless link details, and the native getWirelessDetails method is
 * declared to return this type. Link settings and readings are kept as strings, alongside four
 * long traffic counters and a reserved int array. No field is validated: the full constructor and
 * every setter store values as given, including null strings and a reserved array of any length or
 * null. toString prints every field except encryptKey, while getEncryptKey still returns the real
 * key.
 */
package com.obtarel.nativeSdkModule.sdk.careray;

import java.util.Arrays;

public class CareRayWirelessInfo {

    /**
     * Values such as frequency, signal level and noise level are strings, not numbers, so a caller
     * must parse them before doing arithmetic or comparisons.
     */
    private String essid;             // ESSID
    private String mode;              // 模式
    private String freq;              // 频率
    private String channel;           // 通道
    private String bitRate;           // 比特率
    /**
     * toString masks encryptKey, so logging this object keeps the key out of the log.
     */
    private String encryptKey;        // 加密密钥
    private String securityMode;      // 安全模式
    private String linkQuality;       // 链路质量
    private String signalLevel;       // 信号强度
    private String noiseLevel;        // 噪声水平
    private String sensitivity;       // 灵敏度
    private String reserved1;         // 保留字段1
    /**
     * The counters are longs, so counts above 2147483647 fit without wrapping; nothing here resets
     * them or checks them against each other.
     */
    private long txPackets;           // 发送的帧数
    private long rxPackets;           // 接收的帧数
    private long txBytes;             // 发送的字节数
    private long rxBytes;             // 接收的字节数
    /**
     * Starts as 64 zeros, but the constructor and setReserved replace it with whatever array is
     * passed, so the length of 64 holds only for a default-built instance.
     */
    private int[] reserved = new int[64];           // 保留字段2，长度为64

    public CareRayWirelessInfo() {
    }

    public CareRayWirelessInfo(String essid, String mode, String freq, String channel, String bitRate,
                               String encryptKey, String securityMode, String linkQuality, String signalLevel,
                               String noiseLevel, String sensitivity, String reserved1, long txPackets, long rxPackets,
                               long txBytes, long rxBytes, int[] reserved) {
        this.essid = essid;
        this.mode = mode;
        this.freq = freq;
        this.channel = channel;
        this.bitRate = bitRate;
        this.encryptKey = encryptKey;
        this.securityMode = securityMode;
        this.linkQuality = linkQuality;
        this.signalLevel = signalLevel;
        this.noiseLevel = noiseLevel;
        this.sensitivity = sensitivity;
        this.reserved1 = reserved1;
        this.txPackets = txPackets;
        this.rxPackets = rxPackets;
        this.txBytes = txBytes;
        this.rxBytes = rxBytes;
        // Stores the caller's array itself rather than a copy, so later changes to that array are
        // seen here, and getReserved hands back that same array.
        this.reserved = reserved;
    }

    // Getters 和 Setters
    public String getEssid() {
        return essid;
    }

    public void setEssid(String essid) {
        this.essid = essid;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getFreq() {
        return freq;
    }

    public void setFreq(String freq) {
        this.freq = freq;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getBitRate() {
        return bitRate;
    }

    public void setBitRate(String bitRate) {
        this.bitRate = bitRate;
    }

    /**
     * Returns the key unmasked; unlike toString, any code that logs this return value writes the
     * key out.
     */
    public String getEncryptKey() {
        return encryptKey;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public String getSecurityMode() {
        return securityMode;
    }

    public void setSecurityMode(String securityMode) {
        this.securityMode = securityMode;
    }

    public String getLinkQuality() {
        return linkQuality;
    }

    public void setLinkQuality(String linkQuality) {
        this.linkQuality = linkQuality;
    }

    public String getSignalLevel() {
        return signalLevel;
    }

    public void setSignalLevel(String signalLevel) {
        this.signalLevel = signalLevel;
    }

    public String getNoiseLevel() {
        return noiseLevel;
    }

    public void setNoiseLevel(String noiseLevel) {
        this.noiseLevel = noiseLevel;
    }

    public String getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(String sensitivity) {
        this.sensitivity = sensitivity;
    }

    public String getReserved1() {
        return reserved1;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public long getTxPackets() {
        return txPackets;
    }

    public void setTxPackets(long txPackets) {
        this.txPackets = txPackets;
    }

    public long getRxPackets() {
        return rxPackets;
    }

    public void setRxPackets(long rxPackets) {
        this.rxPackets = rxPackets;
    }

    public long getTxBytes() {
        return txBytes;
    }

    public void setTxBytes(long txBytes) {
        this.txBytes = txBytes;
    }

    public long getRxBytes() {
        return rxBytes;
    }

    public void setRxBytes(long rxBytes) {
        this.rxBytes = rxBytes;
    }

    public int[] getReserved() {
        return reserved;
    }

    public void setReserved(int[] reserved) {
        this.reserved = reserved;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the reserved array in full, for example all 64 entries for a
        // default instance, and prints null if a null array was set; the key is replaced by fixed
        // asterisks whatever its value, null included.
        return "CareRayWirelessInfo {" +
                "essid='" + essid + '\'' +
                ", mode='" + mode + '\'' +
                ", freq='" + freq + '\'' +
                ", channel='" + channel + '\'' +
                ", bitRate='" + bitRate + '\'' +
                ", encryptKey='****'" +
                ", securityMode='" + securityMode + '\'' +
                ", linkQuality='" + linkQuality + '\'' +
                ", signalLevel='" + signalLevel + '\'' +
                ", noiseLevel='" + noiseLevel + '\'' +
                ", sensitivity='" + sensitivity + '\'' +
                ", reserved1='" + reserved1 + '\'' +
                ", txPackets=" + txPackets +
                ", rxPackets=" + rxPackets +
                ", txBytes=" + txBytes +
                ", rxBytes=" + rxBytes +
                ", reserved=" + Arrays.toString(reserved) +
                '}';
    }
}
