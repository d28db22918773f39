/*
 * Holds one snapshot of detector battery readings as plain mutable fields, and the native
 * getBatteryDetails method is declared to return this type. Java code reads the values back
 * through the getters or prints them all with toString. Nothing here computes, validates or
 * converts a value, so units, scales and ranges are whatever the code filling the object supplies;
 * each field's int or float type is the only constraint. The class has no synchronization, so an
 * instance filled on one thread and read on another needs ordering from outside.
 */
package com.obtarel.nativeSdkModule.sdk.careray;

public class CareRayBatteryInfo {
    /**
     * No field has a range check: every int starts at 0 and every float at 0.0f until the full
     * constructor or a setter assigns it, so a zero cannot be told apart from a value that was
     * never set.
     */
    private int manuAccess;
    private int alarmCapa;
    private int alarmTime;   // 报警时间
    private int mode;        // 模式（如电池工作模式）
    private int atRate;      // 当前充放电速率
    /**
     * Like the other time fields this is an int, so any fractional part must already be dropped or
     * rounded before it is stored here.
     */
    private int atRateToFull;  // 当前速率到满容量所需时间
    private int atRateToEmpty; // 当前速率到空容量所需时间
    private int atRateOk;    // 当前速率是否达标
    /**
     * The float fields keep fractional readings, and toString prints them with Java's default
     * float formatting; for example 3.5f prints as 3.5 and 12f prints as 12.0.
     */
    private float temperature; // 电池温度
    private float voltage;    // 电池电压
    private float current;    // 当前电流
    private float aveCurrent; // 平均电流
    private float maxError;   // 最大误差
    /**
     * The relative and absolute charge values are stored independently; nothing keeps them
     * consistent with each other or with restCapacity, fullCapacity or designCapacity.
     */
    private float relativeStateOfCharge;  // 相对剩余电量

    private float absoluteStateOfCharge;  // 绝对剩余电量
    /**
     * restCapacity and fullCapacity are ints and are never compared, so a restCapacity above
     * fullCapacity is kept as given; a caller computing their ratio needs a float cast first,
     * because 750 / 1000 in int arithmetic gives 0, while 750f / 1000 gives 0.75.
     */
    private int restCapacity;  // 剩余容量
    private int fullCapacity;  // 满容量
    private int runTimeToEmpty; // 预计可用时间

    private int aveTimeToEmpty; // 平均预计可用时间
    private float chargingCurrent; // 充电电流
    private float chargingVoltage; // 充电电压
    /**
     * Kept as a raw int with no decoding into an enum or named states here, so callers get the
     * number exactly as it was stored.
     */
    private int batteryStatus; // 电池状态
    private int cycleCount;    // 电池循环次数
    private int designCapacity; // 电池设计容量
    private float designVoltage; // 电池设计电压
    /**
     * The four cell voltages are declared from cell 4 down to cell 1, and the constructor
     * parameters and toString keep that same descending order, which matters when arguments are
     * matched by position.
     */
    private float cell4Voltage; // 4号电池电压
    private float cell3Voltage; // 3号电池电压
    private float cell2Voltage; // 2号电池电压
    private float cell1Voltage; // 1号电池电压

    /**
     * Leaves every field at its Java default of 0 or 0.0f; any real values then come only from the
     * setters.
     */
    public CareRayBatteryInfo() {
        // 默认构造函数
    }

    /**
     * The 29 parameters are positional and many neighbours share a type, so swapping two ints or
     * two floats still compiles and silently stores values in the wrong fields; any caller, Java
     * or JNI, that builds the object this way depends on this exact order and these types, which
     * together form the constructor signature.
     */
    public CareRayBatteryInfo(int manuAccess, int alarmCapa, int alarmTime, int mode, int atRate,
                              int atRateToFull, int atRateToEmpty, int atRateOk, float temperature,
                              float voltage, float current,float aveCurrent,float maxError,float relativeStateOfCharge,float absoluteStateOfCharge, int restCapacity, int fullCapacity,
                              int runTimeToEmpty,int aveTimeToEmpty, float chargingCurrent, float chargingVoltage, int batteryStatus, int cycleCount,
                              int designCapacity, float designVoltage, float cell4Voltage, float cell3Voltage,
                              float cell2Voltage, float cell1Voltage) {
        this.manuAccess = manuAccess;
        this.alarmCapa = alarmCapa;
        this.alarmTime = alarmTime;
        this.mode = mode;
        this.atRate = atRate;
        this.atRateToFull = atRateToFull;
        this.atRateToEmpty = atRateToEmpty;
        this.atRateOk = atRateOk;
        this.temperature = temperature;
        this.voltage = voltage;
        this.current = current;
        this.aveCurrent = aveCurrent;
        this.maxError = maxError;
        // Each argument is copied straight into the matching field with no conversion, so the
        // constructor enforces no more than the setters do.
        this.relativeStateOfCharge=relativeStateOfCharge;
        this.absoluteStateOfCharge=absoluteStateOfCharge;
        this.restCapacity = restCapacity;
        this.fullCapacity = fullCapacity;
        this.runTimeToEmpty = runTimeToEmpty;
        this.aveTimeToEmpty = aveTimeToEmpty;
        this.chargingCurrent = chargingCurrent;
        this.chargingVoltage = chargingVoltage;
        this.batteryStatus = batteryStatus;
        this.cycleCount = cycleCount;
        this.designCapacity = designCapacity;
        this.designVoltage = designVoltage;
        this.cell4Voltage = cell4Voltage;
        this.cell3Voltage = cell3Voltage;
        this.cell2Voltage = cell2Voltage;
        this.cell1Voltage = cell1Voltage;
    }

    // Getter 和 Setter

    public int getManuAccess() {
        return manuAccess;
    }

    public void setManuAccess(int manuAccess) {
        this.manuAccess = manuAccess;
    }

    public int getAlarmCapa() {
        return alarmCapa;
    }

    public void setAlarmCapa(int alarmCapa) {
        this.alarmCapa = alarmCapa;
    }

    public int getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(int alarmTime) {
        this.alarmTime = alarmTime;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getAtRate() {
        return atRate;
    }

    public void setAtRate(int atRate) {
        this.atRate = atRate;
    }

    public int getAtRateToFull() {
        return atRateToFull;
    }

    public void setAtRateToFull(int atRateToFull) {
        this.atRateToFull = atRateToFull;
    }

    public int getAtRateToEmpty() {
        return atRateToEmpty;
    }

    public void setAtRateToEmpty(int atRateToEmpty) {
        this.atRateToEmpty = atRateToEmpty;
    }

    public int getAtRateOk() {
        return atRateOk;
    }

    public void setAtRateOk(int atRateOk) {
        this.atRateOk = atRateOk;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getVoltage() {
        return voltage;
    }

    public void setVoltage(float voltage) {
        this.voltage = voltage;
    }

    public float getCurrent() {
        return current;
    }

    public void setCurrent(float current) {
        this.current = current;
    }

    public float getAveCurrent() {
        return aveCurrent;
    }

    public void setAveCurrent(float aveCurrent) {
        this.aveCurrent = aveCurrent;
    }

    public float getMaxError() {
        return maxError;
    }

    public void setMaxError(float maxError) {
        this.maxError = maxError;
    }

    public float getRelativeStateOfCharge() {
        return relativeStateOfCharge;
    }

    public void setRelativeStateOfCharge(float relativeStateOfCharge) {
        this.relativeStateOfCharge = relativeStateOfCharge;
    }

    public float getAbsoluteStateOfCharge() {
        return absoluteStateOfCharge;
    }

    public void setAbsoluteStateOfCharge(float absoluteStateOfCharge) {
        this.absoluteStateOfCharge = absoluteStateOfCharge;
    }

    public int getRestCapacity() {
        return restCapacity;
    }

    public void setRestCapacity(int restCapacity) {
        this.restCapacity = restCapacity;
    }

    public int getFullCapacity() {
        return fullCapacity;
    }

    public void setFullCapacity(int fullCapacity) {
        this.fullCapacity = fullCapacity;
    }

    public int getRunTimeToEmpty() {
        return runTimeToEmpty;
    }

    public void setRunTimeToEmpty(int runTimeToEmpty) {
        this.runTimeToEmpty = runTimeToEmpty;
    }

    public int getAveTimeToEmpty() {
        return aveTimeToEmpty;
    }

    /**
     * Stores the value as given; like every setter here it accepts negatives and zero without
     * complaint.
     */
    public  void setAveTimeToEmpty(int aveTimeToEmpty){
        this.aveTimeToEmpty=aveTimeToEmpty;
    }

    public float getChargingCurrent() {
        return chargingCurrent;
    }

    public void setChargingCurrent(float chargingCurrent) {
        this.chargingCurrent = chargingCurrent;
    }

    public float getChargingVoltage() {
        return chargingVoltage;
    }

    public void setChargingVoltage(float chargingVoltage) {
        this.chargingVoltage = chargingVoltage;
    }

    public int getBatteryStatus() {
        return batteryStatus;
    }

    public void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public int getCycleCount() {
        return cycleCount;
    }

    /**
     * A negative or otherwise impossible cycle count is stored unchanged; no setter compares its
     * value with any other field.
     */
    public void setCycleCount(int cycleCount) {
        this.cycleCount = cycleCount;
    }

    public int getDesignCapacity() {
        return designCapacity;
    }

    public void setDesignCapacity(int designCapacity) {
        this.designCapacity = designCapacity;
    }

    public float getDesignVoltage() {
        return designVoltage;
    }

    public void setDesignVoltage(float designVoltage) {
        this.designVoltage = designVoltage;
    }

    public float getCell4Voltage() {
        return cell4Voltage;
    }

    public void setCell4Voltage(float cell4Voltage) {
        this.cell4Voltage = cell4Voltage;
    }

    public float getCell3Voltage() {
        return cell3Voltage;
    }

    public void setCell3Voltage(float cell3Voltage) {
        this.cell3Voltage = cell3Voltage;
    }

    public float getCell2Voltage() {
        return cell2Voltage;
    }

    public void setCell2Voltage(float cell2Voltage) {
        this.cell2Voltage = cell2Voltage;
    }

    public float getCell1Voltage() {
        return cell1Voltage;
    }

    public void setCell1Voltage(float cell1Voltage) {
        // Setting one cell voltage does not update voltage or any other field; all derived or
        // summary values are independent stored numbers.
        this.cell1Voltage = cell1Voltage;
    }

    @Override
    public String toString() {
        // Lists all 29 fields in declaration order as name=value pairs with nothing masked, ints
        // printed as whole numbers and floats always with a decimal point. The output is a
        // readable log line, not a format meant to be parsed back.
        return "CareRayBatteryInfo{" +
                "manuAccess=" + manuAccess +
                ", alarmCapa=" + alarmCapa +
                ", alarmTime=" + alarmTime +
                ", mode=" + mode +
                ", atRate=" + atRate +
                ", atRateToFull=" + atRateToFull +
                ", atRateToEmpty=" + atRateToEmpty +
                ", atRateOk=" + atRateOk +
                ", temperature=" + temperature +
                ", voltage=" + voltage +
                ", current=" + current +
                ", aveCurrent=" + aveCurrent +
                ", maxError=" + maxError +
                ", relativeStateOfCharge=" +relativeStateOfCharge+
                ", absoluteStateOfCharge=" +absoluteStateOfCharge+
                ", restCapacity=" + restCapacity +
                ", fullCapacity=" + fullCapacity +
                ", runTimeToEmpty=" + runTimeToEmpty +
                ", aveTimeToEmpty=" +aveTimeToEmpty+
                ", chargingCurrent=" + chargingCurrent +
                ", chargingVoltage=" + chargingVoltage +
                ", batteryStatus=" + batteryStatus +
                ", cycleCount=" + cycleCount +
                ", designCapacity=" + designCapacity +
                ", designVoltage=" + designVoltage +
                ", cell4Voltage=" + cell4Voltage +
                ", cell3Voltage=" + cell3Voltage +
                ", cell2Voltage=" + cell2Voltage +
                ", cell1Voltage=" + cell1Voltage +
                '}';
    }
}
